package unnamed;

public final class EmptyMarker {
    public final byte kind;

    public EmptyMarker(byte kind) {
        this.kind = kind;
    }
}
