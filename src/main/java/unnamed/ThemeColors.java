package unnamed;

/** The theme under another name. */
public class ThemeColors extends TypeScale {
    ThemeColors(boolean dark) {
        super(dark);
    }
}
