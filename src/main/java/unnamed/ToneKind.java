package unnamed;

/** A colour tone token. */
public final class ToneKind {
    public final byte kind;

    public ToneKind(byte kind) {
        this.kind = kind;
    }
}
