package unnamed;

public final class ColorUtils {
    /** The unspecified colour. */
    public static final long DEFAULT = 16L;

    public static long withAlpha(long color, float alpha) {
        return ColorScheme.withAlpha(color, alpha);
    }
}
