package unnamed;

public final class ContinuationState extends qy {

    public int label;
    public Object result;

    public ContinuationState(py continuation) {
        super(continuation);
    }

    /**
     * Records the resumed value and re-enters awaitOnce with this same state object, then reports
     * suspension to the caller.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        ComposeUiHelpers.awaitOnce(this);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
