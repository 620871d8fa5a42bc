/*
 * A Function1 whose kind byte picks the operation applied to its argument, using the stored index.
 * Kinds 0 to 3 call measureAt(index), kind 4 calls intrinsicAt, and any other kind runs the
 * snapshot branch and returns Unit. Each branch casts the argument to the type it expects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function1<Object, Object> {
    public final byte kind;
    public final int index;

    public DispatchAction(int i, byte kind) {
        this.kind = kind;
        this.index = i;
    }

    /**
     * hostRef is not stored. The kind is fixed at 5, so invoke always takes the default branch.
     */
    public DispatchAction(HostRef hostRef, int i) {
        this.kind = 5;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object invoke;
        Function1 action;
        byte kind = this.kind;
        int index = this.index;
        switch (kind) {
            case 0:
                invoke = ((MeasureContext) obj).measureAt(index);
                break;
            case 1:
                invoke = ((MeasureContext) obj).measureAt(index);
                break;
            case 2:
                invoke = ((MeasureContext) obj).measureAt(index);
                break;
            case 3:
                invoke = ((MeasureContext) obj).measureAt(index);
                break;
            case 4:
                invoke = ((MeasureContext) obj).intrinsicAt(index);
                break;
            default:
                DrawScopeHolder holder = (DrawScopeHolder) obj;
                // Reads the current snapshot and its read observer, which is null when there is no
                // snapshot. Both go to Snapshots.restore along with the result of
                // makeCurrentNonObservable.
                SnapshotHandle currentHandle = Snapshots.current();
                if (currentHandle == null) {
                    action = null;
                } else {
                    action = currentHandle.readObserver();
                }
                Snapshots.restore(currentHandle, Snapshots.makeCurrentNonObservable(currentHandle), action);
                // Only null-checks the holder before returning Unit.
                holder.getClass();
                invoke = Unit.INSTANCE;
                break;
        }
        return invoke;
    }
}
