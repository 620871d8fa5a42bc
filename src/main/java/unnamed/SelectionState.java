package unnamed;

/** A text field's selection as its handles move it: the offset mapping, the value, the handles and the value listener. */
public final class SelectionState {
    public OffsetMapper offsetMapper;
    public boolean active;
    public SelectionUpdate snapshot;
    public SelectionController controller;
    public SelectionHandles handles;

    /** Maps an offset in the original text to one in the shown text. */
    public interface OffsetMapper {
        int map(int offset);
    }
}
