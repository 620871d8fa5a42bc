package unnamed;

/** Where a remembered scope's failures get the composition's stack trace attached. */
public interface HandlerSource extends androidx.compose.runtime.tooling.CompositionErrorContext {
}
