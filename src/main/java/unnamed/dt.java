package unnamed;

public final class dt {
    public static final CompositionLocalKey a = ColorScheme.LOCAL;
}
