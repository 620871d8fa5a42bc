/*
 * Coroutine context element registered under the key passed to its constructor. As an
 * ExceptionHandler it receives errors and returns without rethrowing or cancelling anything.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ErrorHandlerSubscriber extends AbstractCoroutineContextElement
    implements ExceptionHandler
{

    public ErrorHandlerSubscriber(CoroutineContext.Key actual)
    {
        super(actual);
    }

    // Errors are ignored.
    @Override
    public final void onError(CoroutineContext context, Throwable error)
    {
    }
}
