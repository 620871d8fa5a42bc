package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context effects of a composition run in (the composer's field R). */
public final class EffectContext {
    public final CoroutineContext context;

    public EffectContext(CoroutineContext context) {
        this.context = context;
    }
}
