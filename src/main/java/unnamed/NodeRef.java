/*
 * A restart lambda for a recompose scope: when invoked with a composer, it calls SlotGroup.render
 * again with the captured owner and scope.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of SlotGroup.render (kind 4): renders the group again with the caller's flags. */
public final class NodeRef implements Function2<Object, Object, Object> {
    private final int changed;
    private final Object owner, scope;

    public NodeRef(byte kind, int changed, Object owner, Object scope) {
        this.changed = changed;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ((SlotGroup) owner).render((SlotScope) scope, (ComposerBlock) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
