package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context effects of a composition run in (the composer's effectContext). */
public final class EffectContext {
    public final CoroutineContext context;

    public EffectContext(CoroutineContext context) {
        this.context = context;
    }
}
