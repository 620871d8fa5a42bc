package unnamed;

/** An animation spec; animations snap to their targets. */
public final class MotionSpec {
    public final SpringSpeed speed;

    public MotionSpec(SpringSpeed speed) {
        this.speed = speed;
    }
}
