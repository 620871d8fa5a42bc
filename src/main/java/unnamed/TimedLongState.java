/*
 * Pairs a long value with the time held by TimedVector. withTime builds a new instance at the
 * given time carrying the same value, and copyFrom copies only the value.
 */
package unnamed;

public final class TimedLongState extends TimedVector {
    public long value;

    public TimedLongState(long j, long j2) {
        super(j);
        this.value = j2;
    }

    @Override // unnamed.TimedVector
    public final void copyFrom(TimedVector timedVector) {
        timedVector.getClass();
        // The argument must be a TimedLongState, or the cast throws.
        this.value = ((TimedLongState) timedVector).value;
    }

    @Override // unnamed.TimedVector
    public final TimedVector withTime(long j) {
        return new TimedLongState(j, this.value);
    }
}
