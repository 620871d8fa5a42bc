package unnamed;

import androidx.compose.runtime.State;

/** A read-only state of the runtime, such as derivedStateOf gives. */
public final class ObservableValue implements ReadableValue, StateValue, ObservedValue, AnimatedValue {
    public final State<?> state;

    public ObservableValue(State<?> state) {
        this.state = state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
