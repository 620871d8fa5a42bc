package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 23: the settings box's callback (SettingsScreenContent type 3) resets the screen's state. */
public final class ResetHandler implements Function1<Object, Object> {
    private final MutableValue state;
    private final byte kind;

    public ResetHandler(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
