package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** One slot of a SlotGroup (its content, fallback and action): not supported here, it throws. */
public final class SlotRenderer implements Function3 {
    public SlotRenderer(Function2 content, SlotGroup group, Content fallback, Function0 action) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("SlotRenderer");
    }
}
