package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The base of the suspend lambdas written in Java. Subclasses write create with the completion
 * first, under one of three continuation types; kotlinx's create(value, completion) is routed
 * there, with the scope and completion under the names the subclasses cast to.
 */
public abstract class SuspendLambdaBase extends SuspendLambda implements Continuation, ResumeHandle, ContinuationHandle, Completion {
    protected SuspendLambdaBase(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public ResumeHandle create(ResumeHandle completion, Object value) {
        return (ResumeHandle) create((ContinuationHandle) completion, value);
    }

    public ContinuationHandle create(ContinuationHandle completion, Object value) {
        return (ContinuationHandle) create((Continuation) completion, value);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " writes no create");
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create((ResumeHandle) ResumeAdapter.wrap(completion), ScopeAdapter.wrap(value));
    }
}
