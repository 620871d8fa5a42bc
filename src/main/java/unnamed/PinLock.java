package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's PIN lock: locked while lockState is true. */
public final class PinLock {
    public static final MutableValue<Boolean> lockState = new MutableValue<>(false);
    // When an activity of the app last stopped (ms); 0 before any stop.
    public static volatile long stoppedAt;

    /**
     * Locks again once the app has been away longer than the chosen delay (pref pin/delay, in
     * minutes; 0 is "never"). Only a configured PIN locks.
     */
    public static void refresh(Context context) {
        SharedPreferences pin = context.getSharedPreferences("pin", Context.MODE_PRIVATE);
        long delay = pin.getInt("delay", 0) * 60_000L;
        if (pin.getString("hash", null) != null && delay > 0 && stoppedAt > 0
                && System.currentTimeMillis() - stoppedAt >= delay) {
            lockState.setValue(true);
        }
    }
}
