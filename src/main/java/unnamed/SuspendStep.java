package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of a suspend function written in Java (kotlin's ContinuationImpl). */
public abstract class SuspendStep extends ContinuationImpl {
    protected SuspendStep(Continuation completion) {
        super(completion);
    }

    protected SuspendStep(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    /** A step with no body of its own hands the result (or the failure) on to its completion. */
    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
