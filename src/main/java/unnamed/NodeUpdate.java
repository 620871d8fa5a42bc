package unnamed;

/** A node property setter; see NodeSetter. */
public class NodeUpdate extends ElementKey {
    NodeUpdate(int kind) {
        super(kind);
    }
}
