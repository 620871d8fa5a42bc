package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of a suspend function written in Java (kotlin's ContinuationImpl), under this name. */
public abstract class SuspendLambda extends ContinuationImpl {
    protected SuspendLambda(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
