/*
 * Builds a padding element from horizontal and vertical amounts via CloseQuietly.
 */
package unnamed;

public final class Spacing {
    public static ElementAdapter pad(float horizontal, float vertical, int defaults) {
        return CloseQuietly.paddingVertical(ResultScope.INSTANCE, horizontal, vertical, defaults);
    }
}
