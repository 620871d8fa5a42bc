package unnamed;

/** A node the node setters write to; see LayoutItem. */
public interface ComposeUiNode {
}
