/*
 * Holds a SnapshotStateList that starts empty and exposes only its size and indexed reads, which
 * pass straight to the list.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

/** mutableStateListOf. */
public final class StateList {
    public final SnapshotStateList<Object> list = new SnapshotStateList<>();

    public int size() {
        return list.size();
    }

    public Object get(int index) {
        return list.get(index);
    }
}
