package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's change handler: the new text goes into its state (kinds 16 phone, 17 code, 18 extra). */
public final class StateWriter implements Function1<Object, Object> {
    private final MutableValue state;

    public StateWriter(MutableValue state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
