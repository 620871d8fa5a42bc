package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContext {
    /** The empty coroutine context. */
    public static final Combinable INSTANCE = new ContextAdapter(EmptyCoroutineContext.INSTANCE);
}
