package unnamed;

/**
 * Passes the continuation and combinable straight to SuspendStep and adds nothing.
 */
public final class DelegateContinuation extends SuspendStep {
    public DelegateContinuation(ResumeHandle continuation, Combinable combinable) {
        super(continuation, combinable);
    }
}
