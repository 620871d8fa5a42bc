package unnamed;

/** A value read through a property reference on each use. */
public final class StateDelegate {
    final StateReference reference;

    public StateDelegate(StateReference reference) {
        this.reference = reference;
    }

    public Object getValue() {
        return reference.get();
    }
}
