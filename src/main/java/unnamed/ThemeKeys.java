package unnamed;

public final class ThemeKeys {
    public static final CompositionLocalKey COLORS = ColorScheme.LOCAL;
    public static final CompositionLocalKey appColors = ColorScheme.LOCAL;
}
