package unnamed;

/** Where a text field's selection changes go. */
public final class SelectionHandles {
    public Listener valueListener;

    public interface Listener {
        void update(SelectionUpdate value);
    }
}
