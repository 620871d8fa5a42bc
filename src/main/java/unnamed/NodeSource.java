package unnamed;

/** An element that builds a fresh modifier node for a resolver scope. */
public interface NodeSource {
    ModifierNode create(ResolverScope resolverScope);
}
