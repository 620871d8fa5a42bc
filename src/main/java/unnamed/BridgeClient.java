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

    /** Asks the messaging app to link the computer at content (a typed address or digits) for peer; the link's state, or null without an answer. */
    public static String startLink(Context ctx, String content, String peer) {
        Bundle extras = new Bundle();
        extras.putString("peer", peer);
        Bundle reply = callBridge(ctx, "link_start", content, extras);
        return reply == null ? null : reply.getString("state");
    }

    /** Sets one of a linked computer's settings ("send", "find" or "pause") through the messaging app. */
    public static void setLinkEnabled(Context ctx, String id, String key, boolean on) {
        Bundle extras = new Bundle();
        extras.putString("key", key);
        extras.putBoolean("on", on);
        callBridge(ctx, "link_set", id, extras);
    }
}
