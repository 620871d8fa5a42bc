/*
 * Saved state for a suspend call. When resumed, it stores the incoming result in lastInput, sets
 * the top bit of labelBits and calls owner again with itself as the continuation, so owner
 * re-enters with this state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class DelegatingContinuation extends ContinuationImpl
{

    public DelegatingContinuation(Function2 owner, Continuation completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        lastInput = result;
        // flags the call as resumed
        labelBits |= 0x80000000;
        return owner.invoke(null, this);
    }

    public Function2 next;
    public Object lastInput;
    public int labelBits;
    public Object saved;
    public final Function2 owner;
}
