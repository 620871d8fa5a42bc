package unnamed;

public final class TypographyLocals {
    public static final CompositionLocalKey LOCAL_TYPOGRAPHY = ColorScheme.LOCAL, TYPOGRAPHY_LOCAL = ColorScheme.LOCAL;
}
