package unnamed;

/** The theme under another name. */
public class ThemeValues extends AppColors {
    ThemeValues(boolean dark) {
        super(dark);
    }

    public static Theme colors(ComposerBlock composer) {
        return of(composer);
    }

    public static Theme typography(ComposerBlock composer) {
        return of(composer);
    }
}
