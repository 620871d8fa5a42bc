package unnamed;

import java.util.Map;

/** The anchors of a drag: each value at its position. */
public final class AnchorMap {
    public final Map<Object, Float> positions;

    public AnchorMap(Map<Object, Float> positions) {
        this.positions = positions;
    }

    /** The value's position, NaN when it has no anchor. */
    public float positionOf(Object value) {
        Float position = positions.get(value);
        return position == null ? Float.NaN : position;
    }

    /** The value whose anchor is closest to position, above it when upward, else below; null when there is none. */
    public Object nearest(float position, boolean upward) {
        Object best = null;
        float bestDistance = Float.POSITIVE_INFINITY;
        for (Map.Entry<Object, Float> entry : positions.entrySet()) {
            float distance = upward ? entry.getValue() - position : position - entry.getValue();
            if (distance >= 0 && distance < bestDistance) {
                best = entry.getKey();
                bestDistance = distance;
            }
        }
        return best;
    }
}
