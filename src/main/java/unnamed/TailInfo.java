package unnamed;

/** Where a floating part sits: its offset from the start edge, in pixels. */
public final class TailInfo {
    public final int offset;

    public TailInfo(int offset) {
        this.offset = offset;
    }
}
