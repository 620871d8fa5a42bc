/*
 * Wraps a Compose snapshot long state created with the initial value. Readers use state directly.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/** mutableLongStateOf. */
public final class LongState {
    public final MutableLongState state;

    public LongState(long value) {
        state = SnapshotLongStateKt.mutableLongStateOf(value);
    }
}
