/*
 * Wraps a Compose MutableState made with the structural equality policy, so writing a value that
 * equals the current one is not a change; getValue and setValue pass straight through to it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** mutableStateOf: reads inside a composition subscribe it, writes recompose the readers. */
public class MutableValue<T> implements SnapshotValue<T>, ValueState<T>, ReadableValue, StateValue, ObservedValue, AnimatedValue, ValueSource, DataState {
    public final MutableState<T> state;

    public MutableValue(T value) {
        state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public T getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(T value) {
        state.setValue(value);
    }
}
