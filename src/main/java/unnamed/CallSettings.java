/*
 * Accepts one peer's hello on the given engine, hands any runtime failure to onFailure, then
 * refreshes the hello peer list from the same engine. The refresh runs after both a success and a
 * caught failure.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uniffi.croft_plus_ffi.HelloPeer;
import uniffi.croft_plus_ffi.PlusEngine;

/** Kind 4: accepts a peer's hello (HelloAcceptTask); a failure goes to the callback. */
public final class CallSettings implements Function0<Object> {
    public final Function1 onFailure;
    public final Context context;
    public final HelloPeer peer;
    public final PlusEngine engine;
    public final byte kind;

    public CallSettings(Function1 onFailure, Context context, HelloPeer peer, PlusEngine engine, byte kind) {
        this.onFailure = onFailure;
        this.context = context;
        this.peer = peer;
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only RuntimeException is caught; any other throwable propagates and skips the refresh.
        try {
            new HelloAcceptTask(context, peer, engine, (byte) 0).invoke();
        } catch (RuntimeException e) {
            onFailure.invoke(e);
        }
        // Reached on success and after onFailure, so the peer list reflects the engine either way.
        HelloPeers.refresh(engine);
        return Unit.INSTANCE;
    }
}
