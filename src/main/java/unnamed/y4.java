package unnamed;

/** The view that owns a layout-node tree; see ComposeHost. */
public interface y4 extends ef1 {
    void invalidate();
}
