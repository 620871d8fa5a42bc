package unnamed;

/** An animation toward a packed position. */
public final class MotionScope {
    public long target;

    public void start(long position, Object spec) {
        target = position;
    }
}
