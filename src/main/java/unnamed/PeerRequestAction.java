package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uniffi.croft_plus_ffi.HelloPeer;
import uniffi.croft_plus_ffi.PlusEngine;

/** Kind 6: declines a peer's hello by forgetting it; a failure goes to the callback. */
public final class PeerRequestAction implements Function0<Object> {
    public final Function1 onFailure;
    public final HelloPeer peer;
    public final PlusEngine engine;
    public final byte kind;

    public PeerRequestAction(Function1 onFailure, HelloPeer peer, PlusEngine engine, byte kind) {
        this.onFailure = onFailure;
        this.peer = peer;
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            engine.helloForget(peer.getNumber());
        } catch (RuntimeException e) {
            onFailure.invoke(e);
        }
        HelloPeers.refresh(engine);
        return Unit.INSTANCE;
    }
}
