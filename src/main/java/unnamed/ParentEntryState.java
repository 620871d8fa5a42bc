package unnamed;

/** The state a layout entry's parent keeps for it. */
public interface ParentEntryState {
}
