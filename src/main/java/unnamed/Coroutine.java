package unnamed;

public final class Coroutine {
    private Coroutine() {}

    /** Rethrows the failure a suspend step was resumed with. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
