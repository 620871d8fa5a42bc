package unnamed;

/** A modifier node that may hold other nodes (a delegating node). */
public abstract class LayoutNodeBase extends ModifierNodeBase {
}
