/*
 * Suspend lambda for the status sync. invoke makes a fresh copy through create and runs its body.
 * The body rethrows a failed result and otherwise always throws UnsupportedOperationException, so
 * a load never completes normally.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Loads a named result for the status sync; counter is the loader's own count. */
public final class ResultLoader extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final byte kind;
    public final MutableValue counter;
    public final Context context;
    public final String name;

    public ResultLoader(byte kind, Continuation completion, MutableValue counter, Context context, String name) {
        // Arity 2 matches Function2; completion is the continuation resumed when the body finishes
        // or throws.
        super(2, completion);
        this.kind = kind;
        this.counter = counter;
        this.context = context;
        this.name = name;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call builds a new instance bound to the given completion, so runs never share
        // state. The scope is handed to create but not kept.
        return ((ResultLoader) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // The copy carries kind, counter, context and name; the value argument is dropped.
        return new ResultLoader(kind, completion, counter, context, name);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure result is rethrown first; otherwise the message includes kind.
        kotlin.ResultKt.throwOnFailure(result);
        throw new UnsupportedOperationException("ResultLoader " + kind + " (nothing in the app starts the status sync)");
    }
}
