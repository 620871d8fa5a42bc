package unnamed;

public final class ThemeLocals {
    public static final CompositionLocalKey colors = ColorScheme.LOCAL;
}
