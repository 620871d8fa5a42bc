package unnamed;

/** A property reference to a state's value. */
public final class StateReference {
    final ValueSource state;

    public StateReference(ValueSource state, Class<?> owner, String name, String signature, int flags, byte kind) {
        this.state = state;
    }

    public Object get() {
        return state.getValue();
    }
}
