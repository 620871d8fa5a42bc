/*
 * A two-argument suspend lambda carrying one update, its target, two mutable values and a kind.
 * Invoking it builds a fresh copy through create and runs that copy's body. The body rethrows a
 * failed result and otherwise always throws UnsupportedOperationException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Applies one queued status update to its target and states. */
public final class UpdateJob extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Object update;
    public final UpdateTarget target;
    public final MutableValue first;
    public final MutableValue second;
    public final byte kind;

    public UpdateJob(Object update, UpdateTarget target, MutableValue first, MutableValue second, Continuation completion, byte kind) {
        super(2, completion);
        this.update = update;
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // create returns a new UpdateJob bound to the given completion; the scope argument is
        // passed along but not stored, and the body starts with Unit as its result.
        return ((UpdateJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new UpdateJob(update, target, first, second, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure result is rethrown here, before the unsupported-operation error is reached.
        kotlin.ResultKt.throwOnFailure(result);
        throw new UnsupportedOperationException("UpdateJob " + kind + " (nothing in the app starts the status sync)");
    }
}
