/*
 * Adapts a MutableValue into a CoroutineScope. getValue and setValue pass straight through to the
 * wrapped state, and the scope's context is the one given at construction, so coroutines started
 * in this scope write into that state.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/** produceState's scope: the producer sets the state's value from its coroutine. */
public final class ValueCollector<T> implements CoroutineScope {
    public final MutableValue<T> state;
    private final CoroutineContext context;

    public ValueCollector(MutableValue<T> state, CoroutineContext context) {
        this.state = state;
        this.context = context;
    }

    public T getValue() {
        return state.getValue();
    }

    public void setValue(T value) {
        state.setValue(value);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
