package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import uniffi.croft_plus_ffi.PlusEngine;

/** Reads the engine on the dispatcher it runs on: kind 0 the hello peers, kind 1 the status. */
public final class EngineQuery extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final PlusEngine engine;
    public final byte kind;

    public EngineQuery(PlusEngine engine, Continuation completion, byte kind) {
        super(2, completion);
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EngineQuery) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new EngineQuery(engine, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kind == 0 ? engine.helloPeers() : engine.status();
    }
}
