package unnamed;

import kotlin.Unit;

/** A text field's change handler: the new text goes into its state (kinds 16 phone, 17 code, 18 extra). */
public final class StateWriter implements FailureCallback {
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
