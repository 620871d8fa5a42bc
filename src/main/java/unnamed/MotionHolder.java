package unnamed;

/** A pointer batch's source: the pair whose event is the platform MotionEvent. */
public final class MotionHolder {
    public final Object pair;

    public MotionHolder(Object pair) {
        this.pair = pair;
    }
}
