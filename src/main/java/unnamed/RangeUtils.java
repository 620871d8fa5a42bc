/*
 * Clamps an int into a range: coerceIn(12, 0, 10) gives 10 and coerceIn(-3, 0, 10) gives 0.
 */
package unnamed;

public final class RangeUtils {
    public static int coerceIn(int value, int min, int max) {
        // If min exceeds max, the result is min because Math.max is applied last.
        return Math.max(min, Math.min(max, value));
    }
}
