package unnamed;

/** A modifier node a ModifierFactory builds. */
public abstract class ModifierNode extends ModifierNodeBase {
}
