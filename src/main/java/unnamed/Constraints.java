package unnamed;

public final class Constraints {
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with the defaults (0, infinite) where defaults' bits 1, 2, 4, 8 are set. */
    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        return ConstraintsFactory.create((defaults & 1) != 0 ? 0 : minWidth, (defaults & 2) != 0 ? ConstraintBounds.INFINITY : maxWidth,
                (defaults & 4) != 0 ? 0 : minHeight, (defaults & 8) != 0 ? ConstraintBounds.INFINITY : maxHeight);
    }
}
