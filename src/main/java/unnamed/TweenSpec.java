package unnamed;

/** A tween animation spec: duration and easing (animations here snap to their targets). */
public final class TweenSpec {
    public final int durationMillis;
    public final Object easing;

    public TweenSpec(int durationMillis, Object easing) {
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
