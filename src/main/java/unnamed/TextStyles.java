package unnamed;

public final class TextStyles {
    public static final CompositionLocalKey current = ColorScheme.LOCAL;
}
