package unnamed;

/** The theme under another name; the plan and data cards read text styles by these role names. */
public class AppColors extends ThemeColors {
    public final TextAppearance primary, accent, emphasis;

    AppColors(boolean dark) {
        super(dark);
        primary = bodyMedium;
        accent = titleMedium;
        emphasis = titleLarge;
    }
}
