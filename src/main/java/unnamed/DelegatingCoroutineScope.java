/*
 * A context key paired with an initializer function. When it is built from another key of this
 * type, it stores that key's base key, so nesting never stacks wrappers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class DelegatingCoroutineScope implements CoroutineContext.Key {
    public DelegatingCoroutineScope(CoroutineContext.Key scope, Function1 initializer) {
        this.initializer = initializer;
        this.scope = (scope instanceof DelegatingCoroutineScope) ? ((DelegatingCoroutineScope) scope).scope : scope;
    }

    public final Function1 initializer;
    public final CoroutineContext.Key scope;
}
