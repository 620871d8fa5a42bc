package unnamed;

/** A size in dp, width and height packed as floats' bits (DpSize). */
public final class ColorSpecHolder {
    public final long packed;

    public ColorSpecHolder(long packed) {
        this.packed = packed;
    }
}
