/*
 * Wraps a Kotlin CoroutineContext so it can be passed where a Combinable is expected; every
 * operation forwards to the wrapped context, so results match calling it directly.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** A kotlin coroutine context under the context names the Java code uses. */
public final class ContextAdapter implements Combinable {
    public final CoroutineContext context;

    public ContextAdapter(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }

    /**
     * Returns the wrapped context's own result, a plain CoroutineContext, not a new adapter;
     * minusKey behaves the same.
     */
    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
