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
}
