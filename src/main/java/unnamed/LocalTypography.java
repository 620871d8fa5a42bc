/*
 * The typography key is the same ColorScheme.LOCAL as LocalTheme's.
 */
package unnamed;

public final class LocalTypography {
    public static final CompositionLocalKey key = ColorScheme.LOCAL;
}
