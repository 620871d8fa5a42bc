/*
 * Wraps a Compose runtime Snapshot so it can be passed around: of maps null to null, and
 * readObserver turns the snapshot's read observer into a Function1, or null when there is none.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/** A snapshot of the runtime. */
public final class SnapshotHandle {
    public final Snapshot snapshot;

    SnapshotHandle(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    static SnapshotHandle of(Snapshot snapshot) {
        return snapshot == null ? null : new SnapshotHandle(snapshot);
    }

    public Function1 readObserver() {
        Function1<Object, kotlin.Unit> observer = snapshot.getReadObserver();
        return observer == null ? null : observer::invoke;
    }
}
