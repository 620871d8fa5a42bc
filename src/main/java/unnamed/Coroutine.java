package unnamed;

/** Suspend helpers, and the base of the state some coroutines keep. */
public class Coroutine {
    /** Rethrows the failure a suspend step was resumed with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
