/*
 * Wraps a Compose MutableFloatState made from the initial value; getFloat and current both read it
 * and setFloat writes it, so reads are snapshot-tracked.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** mutableFloatStateOf. */
public final class FloatState {
    public final MutableFloatState state;

    public FloatState(float value) {
        state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float getFloat() {
        return state.getFloatValue();
    }

    public float current() {
        return getFloat();
    }

    public void setFloat(float value) {
        state.setFloatValue(value);
    }
}
