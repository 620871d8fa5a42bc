package unnamed;

/** The alignment handed to a spaced arrangement (Arrangement.spacedBy's alignment). */
public final class SpacedAlignment {
    public final byte kind;

    public SpacedAlignment(byte kind) {
        this.kind = kind;
    }
}
