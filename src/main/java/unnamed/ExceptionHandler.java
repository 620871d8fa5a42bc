package unnamed;

/** A coroutine exception handler. */
public interface ExceptionHandler {
    void onError(ExecutionContext context, Throwable error);
}
