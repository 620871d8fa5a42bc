package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of a suspend function written in Java (kotlin's ContinuationImpl). */
public abstract class SuspendStep extends ContinuationImpl {
    protected SuspendStep(ResumeHandle completion) {
        super(completion);
    }

    protected SuspendStep(ResumeHandle completion, CoroutineContext context) {
        super(completion, context);
    }

    /** A step with no body of its own hands the result (or the failure) on to its completion. */
    @Override
    protected Object invokeSuspend(Object result) {
        Coroutine.throwOnFailure(result);
        return result;
    }
}
