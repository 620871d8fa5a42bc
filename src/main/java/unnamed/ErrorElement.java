package unnamed;

import androidx.compose.runtime.tooling.CompositionErrorContext;

import kotlin.jvm.functions.Function1;

/** Kind 12: attaches the composition's stack trace, from its source, to a failure of the scope. */
public final class ErrorElement implements Function1<Object, Object> {
    public final CompositionErrorContext source;
    public final JobHolder scope;
    public final byte kind;

    public ErrorElement(CompositionErrorContext source, JobHolder scope, byte kind) {
        this.source = source;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object failure) {
        return source != null && source.attachComposeStackTrace((Throwable) failure, scope);
    }
}
