/*
 * Pairs an animation spec with a SpringSpeed; the four constants fix common speeds, and
 * MotionSpecs builds others on demand.
 */
package unnamed;

/** An animation spec; animations snap to their targets. */
public final class MotionSpec {
    /**
     * GENTLE is the only constant built on an effects speed; the other three use spatial speeds.
     */
    public static final MotionSpec GENTLE = new MotionSpec(SpringSpeed.FastEffects);
    public static final MotionSpec FAST = new MotionSpec(SpringSpeed.FastSpatial);
    public static final MotionSpec NORMAL = new MotionSpec(SpringSpeed.DefaultSpatial);
    public static final MotionSpec SLOW = new MotionSpec(SpringSpeed.SlowSpatial);

    public final SpringSpeed speed;

    public MotionSpec(SpringSpeed speed) {
        this.speed = speed;
    }
}
