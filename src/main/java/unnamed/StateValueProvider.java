/*
 * Computes a value from a SwipeState each time it is invoked, with mode choosing what. Modes 0 and
 * 1 return overrideValue when it is set and otherwise derive a value from the offset: mode 0
 * through valueAt, and mode 1 through the nearest anchor on the side the offset has moved to. Mode
 * 2 returns the anchor map, and any other mode pairs the anchors with targetValue in a
 * PendingUpdate.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateValueProvider implements Function0<Object> {
    public final byte mode;
    public final SwipeState state;

    public StateValueProvider(SwipeState swipeState, byte b) {
        this.mode = b;
        this.state = swipeState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Object obj = this.state.overrideValue.getValue();
                if (obj == null) {
                    // With a NaN offset, currentValue is returned as is.
                    float offset = this.state.offset.current();
                    obj = Float.isNaN(offset) ? this.state.currentValue.getValue() : this.state.valueAt(offset, 0.0f, this.state.currentValue.getValue());
                }
                return obj;
            case 1:
                Object obj2 = this.state.overrideValue.getValue();
                if (obj2 == null) {
                    float offset2 = this.state.offset.current();
                    if (Float.isNaN(offset2)) {
                        obj2 = this.state.currentValue.getValue();
                    } else {
                        Object value = this.state.currentValue.getValue();
                        AnchorMap anchors = this.state.anchors();
                        float position = anchors.positionOf(value);
                        // For example, with currentValue at position 100 and an offset of 140,
                        // position < offset, so nearest(140, true) is used, falling back to
                        // currentValue if it returns null. An equal or NaN position returns
                        // currentValue.
                        if (position != offset2 && !Float.isNaN(position)) {
                            if (position < offset2) {
                                Object above = anchors.nearest(offset2, true);
                                obj2 = above != null ? above : value;
                            } else {
                                Object below = anchors.nearest(offset2, false);
                                obj2 = below != null ? below : value;
                            }
                        } else {
                            obj2 = value;
                        }
                    }
                }
                return obj2;
            case 2:
                return this.state.anchors();
            default:
                AnchorMap anchors2 = this.state.anchors();
                Object target = this.state.targetValue.getValue();
                return new PendingUpdate(anchors2, target);
        }
    }
}
