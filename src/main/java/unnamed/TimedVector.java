package unnamed;

/** A state record: a value stamped with the snapshot time it was written in. */
public abstract class TimedVector {
    public final long time;

    protected TimedVector(long time) {
        this.time = time;
    }

    public abstract void copyFrom(TimedVector value);

    public abstract TimedVector withTime(long time);
}
