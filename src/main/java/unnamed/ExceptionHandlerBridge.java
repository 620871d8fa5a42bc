/*
 * Coroutine exception handler registered under CoroutineExceptionHandler.Key. It first reports
 * each exception together with its source and job holder, then passes it on to the handler found
 * in the holder's context.
 */
package unnamed;

import androidx.compose.runtime.tooling.CompositionErrorContext;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerBridge extends AbstractCoroutineContextElement implements ExceptionHandler {
    public final CompositionErrorContext source;
    public final JobHolder jobHolder;

    public ExceptionHandlerBridge(CompositionErrorContext handlerSource, JobHolder jobHolder) {
        super(CoroutineExceptionHandler.Key);
        this.source = handlerSource;
        this.jobHolder = jobHolder;
    }

    @Override
    public final void handleException(Combinable coroutineContext, Throwable exception) throws Throwable {
        // Reporting happens first, so the error is recorded even when the lookup below ends in a
        // rethrow.
        ModifierChain.reportError(exception, new ErrorElement(this.source, this.jobHolder, (byte) 12));
        ExceptionHandler exceptionHandler = (ExceptionHandler) this.jobHolder.context.get(CoroutineExceptionHandler.Key);
        // If no handler is present in jobHolder.context, the exception is thrown back to the
        // caller.
        if (exceptionHandler == null) {
            throw exception;
        }
        exceptionHandler.handleException(coroutineContext, exception);
    }
}
