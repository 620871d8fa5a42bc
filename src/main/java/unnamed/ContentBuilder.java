/*
 * Adapts a composable slot to a two-argument function by invoking the slot with the composer and a
 * changed mask of zero.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Kind 1: composes a field's label slot. */
public final class ContentBuilder implements Function2<Object, Object, Object> {
    final ComposableSlot slot;

    public ContentBuilder(ComposableSlot slot, byte kind) {
        this.slot = slot;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) slot).invoke(composer, 0);
    }
}
