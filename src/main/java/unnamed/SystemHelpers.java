/*
 * Two static helpers: one forwards constraint bounds to ConstraintBounds.of, and the other
 * classifies the active network by its transport.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class SystemHelpers {
    /** Constraints for a child that takes its width first (16 bits hold every width this host lays out). */
    public static long packConstraintsAlt(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintBounds.of(minWidth, maxWidth, minHeight, maxHeight);
    }

    private SystemHelpers() {}

    public static NetworkType currentNetworkType(Context ctx) {
        ConnectivityManager cm = ctx.getSystemService(ConnectivityManager.class);
        Network active = cm == null ? null : cm.getActiveNetwork();
        NetworkCapabilities caps = active == null ? null : cm.getNetworkCapabilities(active);
        // A missing ConnectivityManager, no active network or no capabilities all give NONE.
        if (caps == null) return NetworkType.NONE;
        // Wi-Fi is checked before cellular, so a network that reports both counts as WIFI.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return NetworkType.WIFI;
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return NetworkType.MOBILE;
        return NetworkType.OTHER;
    }
}
