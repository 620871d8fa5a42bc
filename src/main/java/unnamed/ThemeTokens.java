package unnamed;

/** The theme's local and its colour roles. */
public final class ThemeTokens {
    public static final CompositionLocalKey localThemeColors = ColorScheme.LOCAL;

    public static long resolveColor(ThemeColors theme, ColorRole role) {
        return role.of.applyAsLong(theme);
    }
}
