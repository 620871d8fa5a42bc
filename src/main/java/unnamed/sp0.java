package unnamed;

public final class sp0 {
    /** The step before a measure scope makes its cache: nothing to prepare in this layer. */
    public static void a() {
    }
}
