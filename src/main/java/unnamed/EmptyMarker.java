package unnamed;

public final class EmptyMarker implements SlotMarker, EmptySentinel {
    public static final EmptyMarker DEFAULT = new EmptyMarker((byte) 0);
    public final byte kind;

    public EmptyMarker(byte kind) {
        this.kind = kind;
    }
}
