package unnamed;

/** A modifier element spelled with getKey (the node it sets) and bind (the node update). */
public abstract class NodeElement extends ModifierNodeElement {
    public abstract ModifierNodeBase getKey();

    public abstract void bind(ModifierNodeBase node);

    @Override
    public final ModifierNodeBase create() {
        return getKey();
    }

    @Override
    public final void update(ModifierNodeBase node) {
        bind(node);
    }
}
