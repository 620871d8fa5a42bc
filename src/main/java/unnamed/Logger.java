package unnamed;

import android.text.Spanned;

import uniffi.croft_plus_ffi.TabletInfo;

public final class Logger {
    // The running tablet console, set by TabletStartTask and cleared when TabletService stops.
    public static volatile TabletInfo tabletInfo;
    // Why the last tablet start failed; null while none did.
    public static volatile String tabletError;

    public static boolean containsSpan(Spanned text, Class<?> type) {
        return text.nextSpanTransition(-1, text.length(), type) != text.length();
    }
}
