package unnamed;

/** The suspend function MeasureContinuation is the state of. */
public final class FlingContinuations {
    private FlingContinuations() {
    }

    public static Object resume(Object scope, long value, kotlin.coroutines.Continuation<Object> continuation) {
        throw new UnsupportedOperationException("FlingContinuations.resume (nothing in the app calls it)");
    }
}
