package unnamed;

/** A value cached per thread. */
public final class CacheEntry extends ThreadLocal<Object> {
    public final byte kind;

    public CacheEntry(byte kind) {
        this.kind = kind;
    }
}
