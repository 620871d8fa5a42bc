package unnamed;

/** Makes layout nodes; see NodeFactory. */
public final class NodeConstructor extends NodeFactory {
}
