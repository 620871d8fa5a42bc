package unnamed;

public final class ContinuationState extends qy {

    public int label;
    public Object result;

    public ContinuationState(py continuation) {
        super(continuation);
    }

    /**
     * Records the resumed value and re-enters awaitOnce with this same state object, then returns
     * what it returns: its result, or suspension.
     */
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ComposeUiHelpers.awaitOnce(this);
    }
}
