package unnamed;

/** The theme under another name. */
public class AppColors extends ThemeColors {
    AppColors(boolean dark) {
        super(dark);
    }
}
