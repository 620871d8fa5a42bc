package unnamed;

/** Something that stands for a modifier node: the node itself, or one that delegates to it. */
public abstract class NodeOwner {
    public ModifierNodeBase node;
}
