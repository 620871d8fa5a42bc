package unnamed;

/** A keyframe: a value and the easing that leads to it. */
public final class Keyframe {
    public final Float value;
    public final Object easing;

    public Keyframe(Float value, Object easing) {
        this.value = value;
        this.easing = easing;
    }
}
