package unnamed;

/** Equality of packed colours. */
public class ColorEquality {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
