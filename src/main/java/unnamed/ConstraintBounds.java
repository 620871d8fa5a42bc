/*
 * Converts four sizes to and from one packed long, and derives new bounds from packed values
 * without unpacking them into an object.
 */
package unnamed;

/** Layout constraints packed in a long: min/max width, min/max height, 16 bits each; 0xFFFF is unbounded. */
public final class ConstraintBounds {
    public static final int INFINITY = Integer.MAX_VALUE;

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (long) bits(minWidth) << 48 | (long) bits(maxWidth) << 32 | (long) bits(minHeight) << 16 | bits(maxHeight);
    }

    private static int bits(int value) {
        // Clamps finite values to 0..0xFFFE, so no finite size collides with the unbounded marker;
        // for example, 70000 packs as 65534 and -5 packs as 0.
        return value == INFINITY ? 0xFFFF : Math.max(0, Math.min(value, 0xFFFE));
    }

    private static int read(long c, int shift) {
        // The unsigned shift and mask isolate one 16-bit field; for of(10, 20, 30, 40), read(c,
        // 48) gives 10 and read(c, 0) gives 40.
        int v = (int) (c >>> shift) & 0xFFFF;
        return v == 0xFFFF ? INFINITY : v;
    }

    public static int minWidth(long c) {
        return read(c, 48);
    }

    public static int maxWidth(long c) {
        return read(c, 32);
    }

    public static int minHeight(long c) {
        return read(c, 16);
    }

    public static int maxHeight(long c) {
        return read(c, 0);
    }

    public static boolean hasMaxWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasMaxHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    public static int constrain(int value, int min, int max) {
        // When min exceeds max, min wins: constrain(50, 100, 80) gives 100.
        return Math.max(min, Math.min(value, max));
    }

    /** The constraints shrunk by a total horizontal and vertical inset. */
    public static long offset(long c, int dx, int dy) {
        // Minimums shrink but stop at 0, and an unbounded max stays unbounded; of(10, 100, 0,
        // INFINITY) offset by 16 and 8 gives widths 0..84 and heights 0..unbounded.
        return of(Math.max(0, minWidth(c) - dx), shrink(maxWidth(c), dx), Math.max(0, minHeight(c) - dy), shrink(maxHeight(c), dy));
    }

    private static int shrink(int max, int by) {
        return max == INFINITY ? INFINITY : Math.max(0, max - by);
    }
}
