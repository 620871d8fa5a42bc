package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine exception handler. Implementers write handleException(Combinable, …) or onError;
 * each spelling hands on to the other, and kotlinx's handleException to the first.
 */
public interface ExceptionHandler extends kotlinx.coroutines.CoroutineExceptionHandler {
    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        try {
            handleException(context instanceof Combinable ? (Combinable) context : new ContextAdapter(context), exception);
        } catch (Throwable thrown) {
            ExceptionHandler.<RuntimeException>rethrow(thrown);
        }
    }

    default void handleException(Combinable context, Throwable exception) throws Throwable {
        onError(context, exception);
    }

    default void onError(CoroutineContext context, Throwable error) {
        handleException(context, error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
