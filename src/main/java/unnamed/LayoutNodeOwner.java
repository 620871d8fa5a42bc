package unnamed;

/** The owner of a layout-node tree. */
public interface LayoutNodeOwner {
}
