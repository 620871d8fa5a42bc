package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A kotlinx scope under the scope names the Java suspend code casts to. */
public final class ScopeAdapter implements CoroutineScopeHandle, WorkScope {
    public final kotlinx.coroutines.CoroutineScope scope;

    private ScopeAdapter(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    public static Object wrap(Object value) {
        return value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof CoroutineScopeHandle && value instanceof WorkScope)
                ? new ScopeAdapter((kotlinx.coroutines.CoroutineScope) value) : value;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
