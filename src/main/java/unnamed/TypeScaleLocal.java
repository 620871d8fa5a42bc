package unnamed;

public final class TypeScaleLocal {
    public static final CompositionLocalKey key = ColorScheme.LOCAL;
}
