package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context element under its key (kotlin's AbstractCoroutineContextElement). */
public abstract class AbstractCoroutineContextElement extends kotlin.coroutines.AbstractCoroutineContextElement {
    protected AbstractCoroutineContextElement(CoroutineContext.Key<?> key) {
        super(key);
    }
}
