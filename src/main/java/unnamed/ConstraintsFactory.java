/*
 * Builds a packed constraint long by passing the four bounds to ConstraintBounds.of.
 */
package unnamed;

public final class ConstraintsFactory {
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintBounds.of(minWidth, maxWidth, minHeight, maxHeight);
    }
}
