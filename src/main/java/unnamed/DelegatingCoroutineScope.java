package unnamed;

public final class DelegatingCoroutineScope implements ContextKey {
    public DelegatingCoroutineScope(ContextKey scope, FailureCallback initializer) {
        this.initializer = initializer;
        // Every instance unwraps on construction, so scope never holds another
        // DelegatingCoroutineScope.
        this.scope = (scope instanceof DelegatingCoroutineScope) ? ((DelegatingCoroutineScope) scope).scope : scope;
    }

    public final FailureCallback initializer;
    public final ContextKey scope;
}
