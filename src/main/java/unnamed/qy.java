package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of a suspend function written in Java, whose step is spelled q. */
public abstract class qy extends ContinuationImpl {
    protected qy(py completion) {
        super(completion);
    }

    public abstract Object q(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return q(result);
    }
}
