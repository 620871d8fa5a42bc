package unnamed;

public final class CacheSetup {
    /** The step before a measure scope makes its cache: nothing to prepare in this layer. */
    public static void prepare() {
    }
}
