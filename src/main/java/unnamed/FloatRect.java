/*
 * Holds a rectangle as four float edges fixed at construction; nothing orders left against right
 * or top against bottom.
 */
package unnamed;

/** A rectangle of float edges. */
public final class FloatRect {
    public final float left, top, right, bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
