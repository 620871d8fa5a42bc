/*
 * Holds four pixel insets as immutable ints; of copies each side from a platform Insets into a new
 * value.
 */
package unnamed;

/** Insets in pixels: left, top, right, bottom. */
public final class InsetsValue {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValue(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Reads the four public int fields of android.graphics.Insets.
     */
    public static InsetsValue of(android.graphics.Insets insets) {
        return new InsetsValue(insets.left, insets.top, insets.right, insets.bottom);
    }
}
