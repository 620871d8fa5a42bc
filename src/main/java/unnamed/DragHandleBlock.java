package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The drag handle's restart: composes it again with the same content and flags. */
public final class DragHandleBlock implements Function2<Object, Object, Object> {
    final Content content;
    final int changed;
    final byte kind;

    public DragHandleBlock(Content content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        BottomSheetDragHandle.DragHandle(content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
