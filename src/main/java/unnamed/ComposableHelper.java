package unnamed;

public final class ComposableHelper {
    /** The theme, read for its text settings. */
    public static final CompositionLocalKey LOCAL_TEXT_SETTINGS = ColorScheme.LOCAL;
}
