package unnamed;

/** A node property setter; see NodeSetter. */
public class ElementKey<T> extends NodeSetter {
    ElementKey(int kind) {
        super(kind);
    }
}
