package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Placeholder: one slot of a SlotGroup (its content, fallback and action); owned by the slot builder's issue. */
public final class SlotRenderer implements Function3<Object, Object, Object, Object> {
    public SlotRenderer(Function2 content, SlotGroup group, Content fallback, Function0 action) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("SlotRenderer");
    }
}
