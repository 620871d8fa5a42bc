package unnamed;

import android.util.Log;

/** Camera log level check. */
public final class eb0 {
    private eb0() {}

    public static boolean I(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
}
