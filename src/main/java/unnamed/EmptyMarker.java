package unnamed;

public final class EmptyMarker implements SlotMarker, EmptySentinel {
    public final byte kind;

    public EmptyMarker(byte kind) {
        this.kind = kind;
    }
}
