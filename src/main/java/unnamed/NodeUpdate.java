package unnamed;

/** A node property setter; see NodeSetter. */
public class NodeUpdate extends NodeSetter {
    NodeUpdate(int kind) {
        super(kind);
    }
}
