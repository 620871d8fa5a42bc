package unnamed;

/** A lazy list's state: the first visible item and its scroll offset. */
public final class ScopeOwner {
    public final int firstIndex;
    public final int firstOffset;

    public ScopeOwner(int firstIndex, int firstOffset) {
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
    }
}
