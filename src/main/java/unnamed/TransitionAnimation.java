package unnamed;

/**
 * One animated value of a Transition. Animations snap: the value is at its target at once, so the
 * animation is its own zero-length spec.
 */
public final class TransitionAnimation implements TransitionAnimationState {
    public final MutableValue<Object> value;
    public final LongValue durationNanos = new LongValue(0L);
    public final MutableValue<Boolean> finishedState = new MutableValue<>(true);
    public final FloatState resetSnapshotValue = new FloatState(-1.0f);
    public Object velocityVector;
    public Object target;

    public TransitionAnimation(Object target) {
        this.target = target;
        this.value = new MutableValue<>(target);
    }

    public TransitionAnimation getAnimation() {
        return this;
    }

    public long getDurationNanos() {
        return 0L;
    }

    public Object getValueFromNanos(long playTimeNanos) {
        return target;
    }

    public Object getVelocityVectorFromNanos(long playTimeNanos) {
        return null;
    }

    public boolean isFinishedFromNanos(long playTimeNanos) {
        return true;
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }

    public void updateValue(Object newValue) {
        value.setValue(newValue);
    }

    public void resetAnimation() {
        value.setValue(target);
    }
}
