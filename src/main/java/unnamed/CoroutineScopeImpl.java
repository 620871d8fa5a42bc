package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Scope that only carries the context passed at construction. toString prints that context.
 */
public final class CoroutineScopeImpl implements CoroutineScope {
    public CoroutineScopeImpl(Combinable coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final Combinable getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.coroutineContext + ')';
    }

    public final Combinable coroutineContext;
}
