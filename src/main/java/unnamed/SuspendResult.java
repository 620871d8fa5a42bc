/*
 * Continuation for a suspend call of owner. When resumed, it stores the result, sets the top bit
 * of state while keeping the other bits, and re-enters owner.resumeWith with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResult extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public int state;

    public SuspendResult(SuspendOwner suspendOwner, Continuation completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.owner.resumeWith(this);
    }
}
