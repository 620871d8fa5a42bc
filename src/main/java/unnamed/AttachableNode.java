package unnamed;

/** A node told when it is attached to or leaves a layout node. */
public interface AttachableNode {
}
