package unnamed;

public final class DelegatingContinuation extends BaseContinuation
{

    public DelegatingContinuation(SuspendTarget owner, Completion completion)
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
        // Passes this continuation, so the owner can read lastInput and the resumed flag on
        // re-entry.
        return owner.invoke(null, this);
    }

    public SuspendTarget next;
    public Object lastInput;
    public int labelBits;
    public Object saved;
    public final SuspendTarget owner;
}
