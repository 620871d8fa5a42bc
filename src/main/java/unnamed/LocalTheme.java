/*
 * The theme key is the color scheme's composition local, ColorScheme.LOCAL.
 */
package unnamed;

public final class LocalTheme {
    public static final CompositionLocalKey key = ColorScheme.LOCAL;
}
