package unnamed;

/** The state of a lazy list. */
public final class ScopeOwner {
    /** The saver rememberSaveable is handed for a list state. */
    public static final NodeFactory KEY = new NodeFactory();

    public int firstIndex;
    public int firstOffset;

    public ScopeOwner(int firstIndex, int firstOffset) {
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
    }

    /** Scrolls so the item at index is first. */
    public void scrollTo(int index) {
        firstIndex = index;
        firstOffset = 0;
    }
}
