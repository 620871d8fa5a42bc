package unnamed;

import android.util.Log;

/** Camera logging: the level check, warnings (x) and debug lines (V). */
public final class eb0 {
    private eb0() {}

    public static boolean I(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void x(String tag, String message) {
        Log.w(tag, message);
    }

    public static void V(String tag, String message) {
        Log.d(tag, message);
    }
}
