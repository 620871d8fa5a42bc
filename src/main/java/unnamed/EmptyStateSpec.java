package unnamed;

/** The alignment handed to a spaced arrangement (Arrangement.spacedBy's alignment). */
public final class EmptyStateSpec {
    public final byte kind;

    public EmptyStateSpec(byte kind) {
        this.kind = kind;
    }
}
