package unnamed;

public final class ThemeColorsLocal {
    public static final CompositionLocalKey key = ColorScheme.LOCAL;
}
