/*
 * A resumable step of a flow collection that remembers the collector, the last result and a state
 * index.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResultContinuation extends SuspendStep {
    public int stateIndex;
    public FlowCollector collector;
    public Object result;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the low state bits are kept, and then proceed is re-entered
        // with this object so it can read result and stateIndex.
        this.stateIndex |= Integer.MIN_VALUE;
        return StringResources.proceed(null, this);
    }
}
