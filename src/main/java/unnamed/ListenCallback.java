/*
 * Receives the FFI engine's private-link callbacks. Incoming messages go to the shared
 * MessagingBridge2, with the sender's contact number looked up through the engine. Link-state
 * changes are stored per peer in MessagingBridge2.pendingByKey.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import uniffi.croft_plus_ffi.PlusPrivateHooks;

/** The private links' hooks: link states go to MessagingBridge2.pendingByKey, lines to onIncomingMessage. */
public final class ListenCallback implements PlusPrivateHooks {
    private final Context ctx;

    public ListenCallback(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public void incomingPrivate(String sender, String recipient, String kind, String payload, String messageId,
            long timestamp) throws IOException {
        MessagingBridge2 bridge = MessagingBridge2.shared;
        // Only sender and payload are passed on. Recipient, kind, message id and timestamp are
        // dropped.
        bridge.onIncomingMessage(ctx, sender, bridge.getEngine(ctx).helloContactNumber(sender), payload);
    }

    @Override
    public void linkState(String peer, String state, String detail) {
        // A later state for the same peer replaces the earlier one.
        MessagingBridge2.pendingByKey.put(peer, state);
    }
}
