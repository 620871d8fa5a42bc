/*
 * Holds a Compose snapshot long state exposed as a plain long. A composable that reads getLong
 * recomposes when setLong changes the value.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/** mutableLongStateOf. */
public final class LongValue {
    public final MutableLongState state;

    public LongValue(long value) {
        state = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    public long getLong() {
        return state.getLongValue();
    }

    public void setLong(long value) {
        state.setLongValue(value);
    }
}
