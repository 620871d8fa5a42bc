package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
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

    /** The messaging app's link state (devices, names, status, local_net); null when it can't be asked. */
    public static Bundle getLinkState(Context ctx) {
        return callBridge(ctx, "link_state", null, null);
    }

    /** Whether this app's plan is active. */
    public static Boolean hasPlan(Context ctx) {
        return MessagingBridge2.shared.isPlusActive(ctx);
    }

    /** Whether the active network runs over Wi-Fi or Ethernet. */
    public static Boolean hasWifiOrEthernet(Context ctx) {
        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        Network active = cm == null ? null : cm.getActiveNetwork();
        NetworkCapabilities caps = active == null ? null : cm.getNetworkCapabilities(active);
        return caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    public static String startLink(Context ctx, String content, String peer) {
        throw new UnsupportedOperationException("computer link (LAN link issue)");
    }
}
