package unnamed;

/** Kind 3: flips the expanded flag. */
public final class NavigateHandler implements Action, ActionTask {
    private final MutableValue state;
    private final byte kind;

    public NavigateHandler(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    }
}
