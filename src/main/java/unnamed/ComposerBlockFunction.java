/*
 * Two-argument function whose behavior is picked by the kind byte set at construction, so one
 * class serves as restart blocks, state readers, modifier folds and a store setter. Kinds 0, 1, 7,
 * 8 and 9 take a Composer and call a composable again with updateChangedFlags(1). Kinds 2 and 3
 * read state from the second argument. Kinds 4 to 6 fold over UiModifier elements, counting,
 * picking or collecting ScopedElement instances. Any other kind stores its first argument into
 * PlanStore.HOLDER.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposerBlockFunction implements Function2 {
    public final byte kind;

    /**
     * $completed is dropped; only kind is kept.
     */
    public ComposerBlockFunction(int $completed, byte kind2) {
        this(kind2);
    }

    public ComposerBlockFunction(byte kind2) {
        this.kind = kind2;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) a;
                ((Integer) b).intValue();
                // The Integer argument is unboxed but not passed on; updateChangedFlags(1)
                // supplies the changed flags for the call.
                ComposeEntry.use(RecomposeScopeImplKt.updateChangedFlags(1), $composer);
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) a;
                ((Integer) b).intValue();
                NodeUtils.apply(RecomposeScopeImplKt.updateChangedFlags(1), $composer2);
                return Unit.INSTANCE;
            case 2:
                DataScope scope = (DataScope) a;
                ItemHolder holder = (ItemHolder) b;
                // Returns the current value of the holder's state flow; the scope argument plays
                // no part.
                ItemState state = holder.state.flow.getValue();
                return state;
            case 3:
                DataScope scope2 = (DataScope) a;
                ScrollContext scrollContext = (ScrollContext) b;
                // Resolved from the layout's orientation and whether the orientation state
                // currently equals Vertical.
                return ButtonStyle.resolveVertical(scrollContext.layout.getOrientation(), scrollContext.orientationState.getValue() == Orientation.Vertical);
            case 4:
                UiModifier it = (UiModifier) b;
                Object result = a;
                if (it instanceof ScopedElement) {
                    Integer count = null;
                    if (a instanceof Integer) {
                        count = (Integer) a;
                    }
                    // A non-Integer accumulator counts as 1, so the first scoped element turns
                    // null into 2 and 2 into 3; an Integer 0 makes the element itself the result,
                    // and a non-scoped element leaves the accumulator as it was.
                    int value = count != null ? count : 1;
                    if (value == 0) {
                        result = it;
                    } else {
                        result = value + 1;
                    }
                }
                return result;
            case 5:
                ScopedElement acc = (ScopedElement) a;
                UiModifier element = (UiModifier) b;
                // The accumulator is ignored; the result is the current element when it is a
                // ScopedElement, else null.
                ScopedElement scopedElement = null;
                if (element instanceof ScopedElement) {
                    scopedElement = (ScopedElement) element;
                }
                return scopedElement;
            case 6:
                ElementCollector collector = (ElementCollector) a;
                UiModifier element2 = (UiModifier) b;
                if (element2 instanceof ScopedElement) {
                    ScopedElement scopedElement2 = (ScopedElement) element2;
                    CollectorOwner owner = collector.owner;
                    Trace.beginSection("ScopedElement");
                    // Appends at index size into the parallel values and elements arrays, then
                    // bumps size; nothing grows the arrays here, so they must already have room.
                    Object[] objArr = collector.values;
                    int i = collector.size;
                    objArr[i] = Unit.INSTANCE;
                    ScopedElement[] scopedElementArr = collector.elements;
                    collector.size = i + 1;
                    scopedElementArr[i] = scopedElement2;
                    Trace.endSection();
                }
                return collector;
            case 7:
                Composer $composer3 = (Composer) a;
                ((Integer) b).intValue();
                ComposeUiHelpers.UpdatePopup(RecomposeScopeImplKt.updateChangedFlags(1), $composer3);
                return Unit.INSTANCE;
            case 8:
                Composer $composer4 = (Composer) a;
                ((Integer) b).intValue();
                ComposeUiHelpers.UpdateScreen(RecomposeScopeImplKt.updateChangedFlags(1), $composer4);
                return Unit.INSTANCE;
            case 9:
                Composer $composer5 = (Composer) a;
                ((Integer) b).intValue();
                ComposeUiHelpers.UpdatePopup(RecomposeScopeImplKt.updateChangedFlags(1), $composer5);
                return Unit.INSTANCE;
            default:
                // Every kind not matched above lands here: a is written into PlanStore.HOLDER, and
                // b is cast to Unit, so a non-null second argument of another type throws
                // ClassCastException.
                MutableHolder mutableHolder = PlanStore.HOLDER;
                Unit unit = (Unit) b;
                mutableHolder.set(a);
                return Unit.INSTANCE;
        }
    }
}
