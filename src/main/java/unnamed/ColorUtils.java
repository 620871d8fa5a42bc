package unnamed;

/** Colours as the code packs them: an sRGB colour is its ARGB in the high 32 bits of a long. */
public final class ColorUtils {
    /** The unspecified colour. */
    public static final long DEFAULT = 16L;

    public static long pack(long argb) {
        return argb << 32;
    }

    public static float alpha(long color) {
        return (UiModifier.argb(color) >>> 24) / 255f;
    }

    public static long withAlpha(long color, float alpha) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return pack((UiModifier.argb(color) & 0xFFFFFFL) | (long) a << 24);
    }

    public static String hex(long color) {
        return String.format("#%08X", UiModifier.argb(color));
    }
}
