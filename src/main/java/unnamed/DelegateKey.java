/*
 * Node element keyed by its owner's current node. hashCode follows that node, but equals accepts
 * only the same instance. bind only casts the node to MeasureContext, so a node of any other type
 * throws ClassCastException.
 */
package unnamed;

public final class DelegateKey extends NodeElement
{

    public DelegateKey(NodeOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public final ModifierNodeBase getKey()
    {
        return owner.node;
    }

    @Override
    public final int hashCode()
    {
        return owner.node.hashCode();
    }

    @Override
    public final boolean equals(Object other)
    {
        return other == this;
    }

    @Override
    public final void bind(ModifierNodeBase node)
    {
        MeasureContext measureContext = (MeasureContext)node;
    }

    public final NodeOwner owner;
}
