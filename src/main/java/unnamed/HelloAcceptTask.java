/*
 * Deferred task that answers a hello from a peer. It asks the engine for an accept message built
 * from the peer's number and public hex, sends that message as a data SMS to the same number
 * through MessagingBridge2, and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import uniffi.croft_plus_ffi.HelloPeer;
import uniffi.croft_plus_ffi.PlusEngine;

public final class HelloAcceptTask implements Function0<Object> {
    public final byte kind;
    public final Context context;
    public final HelloPeer peer;
    public final PlusEngine engine;

    public HelloAcceptTask(Context context2, HelloPeer peer2, PlusEngine engine2, byte kind2) {
        kind = kind2;
        context = context2;
        peer = peer2;
        engine = engine2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context2 = context;
        HelloPeer helloPeer = peer;
        // Both branches do the same work, so kind does not change the outcome.
        switch (kind) {
            case 0:
                {
                    Uri contentUri = MessagingBridge2.CONTENT_URI;
                    // The engine call runs first; if helloAccept throws, no SMS is sent.
                    MessagingBridge2.sendDataSms(context2, helloPeer.getNumber(), engine.helloAccept(helloPeer.getNumber(), helloPeer.getPublicHex()));
                    return unit;
                }
            default:
                {
                    Uri contentUri = MessagingBridge2.CONTENT_URI;
                    MessagingBridge2.sendDataSms(context2, helloPeer.getNumber(), engine.helloAccept(helloPeer.getNumber(), helloPeer.getPublicHex()));
                    return unit;
                }
        }
    }
}
