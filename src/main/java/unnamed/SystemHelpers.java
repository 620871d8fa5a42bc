package unnamed;

public final class SystemHelpers {
    /** Constraints for a child that takes its width first (16 bits hold every width this host lays out). */
    public static long packConstraintsAlt(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintBounds.of(minWidth, maxWidth, minHeight, maxHeight);
    }
}
