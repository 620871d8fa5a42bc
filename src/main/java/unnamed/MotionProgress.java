package unnamed;

/** An animation's progress, 0 to 1 (animations snap, so it stays at its start). */
public final class MotionProgress {
    public float value;
}
