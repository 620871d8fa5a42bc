package unnamed;

public final class Dimensions {
    /** Equality of two dp values, as boxed floats compare. */
    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    private Dimensions() {
    }
}
