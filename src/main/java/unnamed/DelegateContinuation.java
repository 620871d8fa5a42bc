package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Passes the continuation and context straight to SuspendStep and adds nothing.
 */
public final class DelegateContinuation extends SuspendStep {
    public DelegateContinuation(Continuation continuation, CoroutineContext context) {
        super(continuation, context);
    }
}
