package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineHelper {
    /** CoroutineScope(context). */
    public static CoroutineScopeImpl scopeOf(CoroutineContext context) {
        return Coroutines.createScope(context);
    }

    /** Two packed values (a colour model, an id) are the same. */
    public static boolean packedEquals(long a, long b) {
        return a == b;
    }
}
