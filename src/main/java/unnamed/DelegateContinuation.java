package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Passes the continuation and combinable straight to SuspendStep and adds nothing.
 */
public final class DelegateContinuation extends SuspendStep {
    public DelegateContinuation(Continuation continuation, Combinable combinable) {
        super(continuation, combinable);
    }
}
