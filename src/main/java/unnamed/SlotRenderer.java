package unnamed;

import kotlin.jvm.functions.Function2;

/** One slot of a SlotGroup (its content, fallback and action): not supported here, it throws. */
public final class SlotRenderer implements ComposableContent {
    public SlotRenderer(Function2 content, SlotGroup group, Content fallback, ActionTask action) {
    }

    @Override
    public Object content(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("SlotRenderer");
    }
}
