package unnamed;

import kotlin.Unit;

/** Flips a flag: kind 3 the expanded one, kind 20 the settings remove flow's. */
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
