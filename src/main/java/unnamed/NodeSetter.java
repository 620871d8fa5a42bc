/*
 * Applies one value to a LayoutItem, the property chosen by the kind fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Sets one property of a layout node: 0 measure policy, 1 composition locals, 2 key hash, 3 modifier. */
public class NodeSetter implements Function2<Object, Object, Object> {
    final int kind;

    NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target, Object value) {
        LayoutItem node = (LayoutItem) target;
        // A value whose type does not match its kind fails the cast with ClassCastException.
        switch (kind) {
            case 0: node.setPolicy((LayoutPolicy) value); break;
            case 1: node.compositionLocals = (CompositionMarker) value; break;
            case 2: node.keyHash = ((Number) value).intValue(); break;
            // Every kind above 2 lands here, so kind 7 also sets the modifier.
            default: node.setModifier((UiModifier) value); break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
