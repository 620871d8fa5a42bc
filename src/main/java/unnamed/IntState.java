/*
 * Wraps a Compose snapshot-backed MutableIntState, so reads and writes go through the snapshot
 * system and readers can recompose on change. All the getters here return the one stored int, and
 * all the setters write it, so they are aliases of a single value.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** mutableIntStateOf. */
public class IntState implements PinLockState {
    public final MutableIntState state;

    public IntState(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getIntValue() {
        return state.getIntValue();
    }

    public int current() {
        return getIntValue();
    }

    /**
     * Boxes the int on every call.
     */
    public Integer getValue() {
        return getIntValue();
    }

    public void setIntValue(int value) {
        state.setIntValue(value);
    }

    public void setStep(int value) {
        setIntValue(value);
    }

    public int remainingSeconds() {
        return getIntValue();
    }

    @Override
    public int state() {
        return getIntValue();
    }

    @Override
    public void setRemaining(int seconds) {
        setIntValue(seconds);
    }
}
