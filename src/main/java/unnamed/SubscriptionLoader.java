/*
 * A suspend lambda that, when run, returns engine.subscription() as its result. status, callback
 * and kind are carried into each copy that create makes but are not read here. invoke builds a
 * fresh copy with the given completion and runs it at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uniffi.croft_plus_ffi.PlusEngine;
import uniffi.croft_plus_ffi.PlusStatus;

/** Kind 1: the account's subscription from the engine, read on the dispatcher it runs on. */
public final class SubscriptionLoader extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final PlusStatus status;
    public final PlusEngine engine;
    public final Function1 callback;
    public final byte kind;

    public SubscriptionLoader(PlusStatus status, PlusEngine engine, Function1 callback, Continuation completion, byte kind) {
        super(2, completion);
        this.status = status;
        this.engine = engine;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SubscriptionLoader) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SubscriptionLoader(status, engine, callback, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the resumed result is a failure, it is rethrown before the engine is read.
        kotlin.ResultKt.throwOnFailure(result);
        // The call runs on whatever thread resumes this lambda, because nothing here switches
        // dispatcher.
        return engine.subscription();
    }
}
