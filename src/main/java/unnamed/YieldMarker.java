package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Marks the context of a step redispatched by a yield. */
public final class YieldMarker extends kotlin.coroutines.AbstractCoroutineContextElement {
    public static final Key KEY = new Key();

    public YieldMarker(CoroutineContext.Key<?> key) {
        super(key);
    }

    public static final class Key implements CoroutineContext.Key<YieldMarker> {
    }
}
