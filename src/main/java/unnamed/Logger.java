package unnamed;

import android.text.Spanned;

public final class Logger {
    public static boolean containsSpan(Spanned text, Class<?> type) {
        return text.nextSpanTransition(-1, text.length(), type) != text.length();
    }
}
