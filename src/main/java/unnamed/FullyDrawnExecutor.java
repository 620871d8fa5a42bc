package unnamed;

/** The executor an activity's fully-drawn report runs on. */
public final class FullyDrawnExecutor {
}
