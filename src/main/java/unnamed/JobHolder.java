package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope remembered by a composition, over its parent's context. */
public class JobHolder {
    public final CoroutineContext context;

    public JobHolder(CoroutineContext context) {
        this.context = context;
    }
}
