package unnamed;

/** A keyframe: a value and the easing that leads to it. */
public final class ShapeEntry {
    public final Float value;
    public final Object easing;

    public ShapeEntry(Float value, Object easing) {
        this.value = value;
        this.easing = easing;
    }
}
