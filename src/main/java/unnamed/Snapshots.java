/*
 * Static bridges to Snapshot.Companion: current wraps the thread's snapshot,
 * makeCurrentNonObservable swaps in a snapshot that records no reads, and restore puts the
 * previous one back.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/** Reading state without recording the read: current, makeCurrentNonObservable, restore. */
public final class Snapshots {
    public static SnapshotHandle current() {
        return SnapshotHandle.of(Snapshot.Companion.getCurrentThreadSnapshot());
    }

    public static SnapshotHandle makeCurrentNonObservable(SnapshotHandle snapshot) {
        return SnapshotHandle.of(Snapshot.Companion.makeCurrentNonObservable(snapshot == null ? null : snapshot.snapshot));
    }

    /**
     * Each handle is unwrapped to its Snapshot, or null, before being passed on, so null handles
     * are accepted here.
     */
    public static void restore(SnapshotHandle previous, SnapshotHandle nonObservable, Function1 observer) {
        Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.snapshot,
                nonObservable == null ? null : nonObservable.snapshot, (Function1) observer);
    }
}
