package unnamed;

/** A coroutine exception handler's hook: gets what a job failed with. */
public interface ErrorHandler {
    void handle(Throwable error);
}
