package unnamed;

import android.content.Context;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import uniffi.croft_plus_ffi.PlusEngine;
import uniffi.croft_plus_ffi.PlusHooks;

/**
 * Kind 19: the listen thread. engine.listen(this) runs until the engine stops; each arrival goes to
 * MessagingBridge2.onIncomingMessage, a file note to PlusTask kind 1, and the connection state to
 * MessagingBridge2.pendingInfo (2 connected, 1 not connected, 0 stopped). Kind 27: PlusTask kind 5's
 * result on the main thread. Kind 22: scanned text, a computer's pairing content, goes to the computer
 * link as the pairing dialog's does (PlusTask kind 2), unless blank; the link's state is logged.
 */
public final class PinResultPoster implements Runnable, PlusHooks {
    private final Object first;
    private final Object second;
    private final byte kind;

    public PinResultPoster(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 27) {
            // A new PIN is stored: run the follow-up, then bump the counter the settings PIN row is keyed on.
            ((Function0) first).invoke();
            ((IntState) second).setIntValue(((IntState) second).getIntValue() + 1);
            return;
        }
        if (kind == 22) {
            Context ctx = (Context) second;
            String text = ((String) first).trim();
            if (text.isEmpty()) return;
            Function1 logged = state -> {
                android.util.Log.i("plus", "scan: link " + state);
                return Unit.INSTANCE;
            };
            new PlusTask(ctx, text, MessagingBridge2.shared.getEngine(ctx).publicHex(), logged, (byte) 2).run();
            return;
        }
        if (kind == 9) {
            // The back dispatcher's installer, registered on the main thread (RootInitializer 4).
            ((HostActivity) first).lifecycleRegistry.register(new LifecycleBackHandler(second, first, (byte) 0));
            return;
        }
        if (kind != 19) throw new UnsupportedOperationException("kind " + kind);
        try {
            ((PlusEngine) second).listen(this);
        } catch (Throwable t) {
            MessagingBridge2.pendingInfo.updateState(null, new LinkState(1, String.valueOf(t.getMessage())));
        }
    }

    @Override
    public void connection(boolean connected) {
        MessagingBridge2.pendingInfo.updateState(null, new LinkState(connected ? 2 : 1, ""));
    }

    @Override
    public void incoming(String peer, String body, String id, String kind, String group, long timestamp)
            throws IOException {
        Context ctx = (Context) first;
        String number = ((PlusEngine) second).helloContactNumber(peer);
        if ("file".equals(kind)) {
            new Thread(new PlusTask(ctx, peer, number, body, (byte) 1), "plus-file").start();
        } else {
            MessagingBridge2.shared.onIncomingMessage(ctx, peer, number, body);
        }
    }
}
