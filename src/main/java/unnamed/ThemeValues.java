package unnamed;

/** The theme under another name. */
public class ThemeValues extends AppColors {
    ThemeValues(boolean dark) {
        super(dark);
    }

    public static bt colors(ComposerBlock composer) {
        return of(composer);
    }

    public static bt typography(ComposerBlock composer) {
        return of(composer);
    }
}
