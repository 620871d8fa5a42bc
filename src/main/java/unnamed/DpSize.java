package unnamed;

/** A size in dp, width and height packed as floats' bits. */
public final class DpSize {
    public final long packed;

    public DpSize(long packed) {
        this.packed = packed;
    }
}
