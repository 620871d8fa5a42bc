/*
 * Continuation frame for a suspend call. On resume it stores the result, sets the sign bit of
 * label, and re-enters FlingContinuations.resume with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MeasureContinuation extends ContinuationImpl {
    public ResumeTarget target;
    public ResumeSource source;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label while keeping its lower bits, before re-entering resume with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        Object resume = FlingContinuations.resume(null, 0L, this);
        return resume;
    }

    public MeasureContinuation(Continuation continuation) {
        super(continuation);
    }
}
