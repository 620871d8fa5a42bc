package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uniffi.croft_plus_ffi.HelloPeer;

/** A hello peer row's button: opens the peer's confirm (0) or detail (1) view, or its forget confirm (2); a null peer closes it. */
public final class PeerAction implements Function0<Object> {
    public final HelloPeer peer;
    public final MutableValue state;
    public final byte kind;

    public PeerAction(HelloPeer peer, MutableValue state, byte kind) {
        this.peer = peer;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(peer);
        return Unit.INSTANCE;
    }
}
