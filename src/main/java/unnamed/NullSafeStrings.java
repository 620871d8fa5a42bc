package unnamed;

public class NullSafeStrings {
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean areEqual(Object a, Object b) {
        return equal(a, b);
    }

    public static boolean equalsSafe(Object a, Object b) {
        return equal(a, b);
    }

    /** The composite key hash of the composer's current position. */
    public static int currentCompositeKeyHash(ComposerBlock composer) {
        return Long.hashCode(composer.composer.getCompositeKeyHashCode());
    }
}
