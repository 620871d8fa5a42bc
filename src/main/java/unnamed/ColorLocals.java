package unnamed;

public final class ColorLocals {
    public static final CompositionLocalKey LOCAL_COLORS = ColorScheme.LOCAL;
}
