package unnamed;

/**
 * onError does nothing, so errors routed here leave no trace and are not rethrown.
 */
public final class ErrorHandlerSubscriber extends ContextElement
    implements ExceptionHandler
{

    public ErrorHandlerSubscriber(ContextKey actual)
    {
        super(actual);
    }

    // Errors are ignored.
    @Override
    public final void onError(ExecutionContext context, Throwable error)
    {
    }
}
