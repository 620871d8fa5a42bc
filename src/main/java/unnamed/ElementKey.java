package unnamed;

/** A node property setter; see NodeSetter. */
public class ElementKey extends NodeSetter {
    ElementKey(int kind) {
        super(kind);
    }
}
