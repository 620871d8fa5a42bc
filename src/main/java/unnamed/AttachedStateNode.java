/*
 * A final layout node type that carries one mutable reference, attachedNode, to another node.
 */
package unnamed;

public final class AttachedStateNode extends LayoutNodeBase implements AttachableNode {
    public NodeRef attachedNode;
}
