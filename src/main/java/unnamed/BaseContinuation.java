package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of a suspend function written in Java (kotlin's ContinuationImpl). */
public abstract class BaseContinuation extends ContinuationImpl {
    protected BaseContinuation(Continuation completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }
}
