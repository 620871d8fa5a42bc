package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/** Calls on the messaging app's bridge provider. */
public final class BridgeClient {
    public static final Uri bridgeUri = Uri.parse("content://org.lanvenix.messaging.bridge");

    private BridgeClient() {}

    /** The bridge's answer, or null when it can't be asked. */
    public static Bundle callBridge(Context ctx, String method, String arg, Bundle extras) {
        try {
            return ctx.getContentResolver().call(bridgeUri, method, arg, extras);
        } catch (Throwable t) {
            return null;
        }
    }

    public static String startLink(Context ctx, String content, String peer) {
        throw new UnsupportedOperationException("computer link (LAN link issue)");
    }
}
