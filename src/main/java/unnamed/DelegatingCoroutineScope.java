package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class DelegatingCoroutineScope implements CoroutineContext.Key {
    public DelegatingCoroutineScope(CoroutineContext.Key scope, FailureCallback initializer) {
        this.initializer = initializer;
        // Every instance unwraps on construction, so scope never holds another
        // DelegatingCoroutineScope.
        this.scope = (scope instanceof DelegatingCoroutineScope) ? ((DelegatingCoroutineScope) scope).scope : scope;
    }

    public final FailureCallback initializer;
    public final CoroutineContext.Key scope;
}
