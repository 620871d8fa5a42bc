package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uniffi.croft_plus_ffi.HelloPeer;
import uniffi.croft_plus_ffi.PlusEngine;

/** Kind 1: the user confirmed a peer's changed key, so the engine stops flagging the change. */
public final class PeerEngineTask implements Function0<Object> {
    public final Context context;
    public final HelloPeer peer;
    public final PlusEngine engine;
    public final byte kind;

    public PeerEngineTask(Context context, HelloPeer peer, PlusEngine engine, byte kind) {
        this.context = context;
        this.peer = peer;
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        engine.helloIgnoreChange(peer.getNumber());
        HelloPeers.refresh(engine);
        return Unit.INSTANCE;
    }
}
