package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Flips a flag: kind 3 the expanded one, kind 20 the settings remove flow's. */
public final class NavigateHandler implements Function0<Object> {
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
