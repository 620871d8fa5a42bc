package unnamed;

/** An anchored drag: the value it rests at, the one it is held to while dragging, its offset and its anchors. */
public final class SwipeState {
    public final MutableValue<Object> currentValue;
    public final MutableValue<Object> targetValue;
    public final MutableValue<Object> overrideValue = new MutableValue<>(null);
    public final FloatState offset = new FloatState(Float.NaN);
    public AnchorMap anchors;

    public SwipeState(Object initialValue, AnchorMap anchors) {
        currentValue = new MutableValue<>(initialValue);
        targetValue = new MutableValue<>(initialValue);
        this.anchors = anchors;
    }

    public AnchorMap anchors() {
        return anchors;
    }

    /**
     * The value a drag released at offset settles on: with a velocity, the next anchor its way;
     * else the neighbour anchor once past half the distance to it, or current.
     */
    public Object valueAt(float offset, float velocity, Object current) {
        float from = anchors.positionOf(current);
        if (from == offset || Float.isNaN(from)) {
            return current;
        }
        Object next = anchors.nearest(offset, velocity != 0f ? velocity > 0f : offset > from);
        if (next == null) {
            return current;
        }
        boolean past = Math.abs(offset - from) > Math.abs(anchors.positionOf(next) - from) / 2;
        return velocity != 0f || past ? next : current;
    }
}
