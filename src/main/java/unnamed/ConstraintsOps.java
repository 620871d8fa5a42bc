/*
 * Clamps a width or height into the min and max read from a packed constraint; for example, width
 * 300 under max 200 becomes 200.
 */
package unnamed;

public final class ConstraintsOps {
    public static int constrainWidth(int width, long c) {
        return ConstraintBounds.constrain(width, ConstraintBounds.minWidth(c), ConstraintBounds.maxWidth(c));
    }

    public static int constrainHeight(int height, long c) {
        return ConstraintBounds.constrain(height, ConstraintBounds.minHeight(c), ConstraintBounds.maxHeight(c));
    }
}
