package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of a suspend function written in Java (kotlin's ContinuationImpl). */
public abstract class ContinuationBase extends ContinuationImpl {
    protected ContinuationBase(ContinuationBase completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }
}
