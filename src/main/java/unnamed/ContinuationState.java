package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

    public int label;
    public Object result;

    public ContinuationState(kotlin.coroutines.Continuation<Object> continuation) {
        super(continuation);
    }

    /**
     * Records the resumed value and re-enters awaitOnce with this same state object, then returns
     * what it returns: its result, or suspension.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ComposeUiHelpers.awaitOnce(this);
    }
}
