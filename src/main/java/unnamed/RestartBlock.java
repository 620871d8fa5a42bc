/*
 * Serves as the restart lambda a RecomposeScope stores. When its group recomposes, the runtime
 * invokes it with a composer, and it calls Transition.Content again with the saved owner and
 * argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/** Calls a composable again with its arguments when its group recomposes. */
public final class RestartBlock implements Function2<Object, Object, Object> {
    public final byte kind;
    /**
     * These are the caller's change flags at the time of the first call; invoke reuses them
     * instead of its second argument.
     */
    public final int changed;
    public final Object owner;
    public final Object argument;

    public RestartBlock(byte kind, int changed, Object owner, Object argument) {
        this.kind = kind;
        this.changed = changed;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Whatever kind holds, invoke casts owner to Transition. The flags get bit 0 set and go
     * through updateChangedFlags before the composable is called again.
     */
    @Override
    public Object invoke(Object composer, Object changed2) {
        // kind 6: Transition.Content
        ((Transition) owner).Content(argument, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
