package unnamed;

/** A packed colour as a value. */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /*
     * Packing: an sRGB colour (space 0) is its ARGB in the high 32 bits; another space keeps red,
     * green and blue as half floats in bits 48, 32 and 16, alpha in ten bits at 6, the space's id
     * in the low six bits.
     */
    public static float red(long color) {
        return (color & 63) == 0 ? ((color >>> 48) & 0xFF) / 255f : android.util.Half.toFloat((short) (color >>> 48));
    }

    public static float green(long color) {
        return (color & 63) == 0 ? ((color >>> 40) & 0xFF) / 255f : android.util.Half.toFloat((short) (color >>> 32));
    }

    public static float blue(long color) {
        return (color & 63) == 0 ? ((color >>> 32) & 0xFF) / 255f : android.util.Half.toFloat((short) (color >>> 16));
    }

    public static float alpha(long color) {
        return (color & 63) == 0 ? ((color >>> 56) & 0xFF) / 255f : ((color >>> 6) & 0x3FF) / 1023f;
    }

    public static long pack(float red, float green, float blue, float alpha, ColorSpaceRef space) {
        if (space.index == 0) {
            long argb = (long) channel(alpha, 255) << 24 | channel(red, 255) << 16 | channel(green, 255) << 8 | channel(blue, 255);
            return argb << 32;
        }
        return (android.util.Half.toHalf(red) & 0xFFFFL) << 48 | (android.util.Half.toHalf(green) & 0xFFFFL) << 32
                | (android.util.Half.toHalf(blue) & 0xFFFFL) << 16 | (long) channel(alpha, 1023) << 6 | (space.index & 63);
    }

    private static int channel(float value, int max) {
        return (int) (Math.max(0f, Math.min(1f, value)) * max + 0.5f);
    }
}
