/*
 * Two PIN lockout helpers. One refreshes the display text every two seconds while the lock state
 * is 2. The other recomputes the seconds left from the stored "until" time.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay

suspend fun PinTimeoutWatcherPoll(context: Context, lock: PinLockState, display: MutableValue<String>) {
    // Poll & act on result
    while (lock.state() == 2) {
        val text = displayText(context)
        display.setValue(text)
        delay(2000)
    }
}

suspend fun PinTimeoutWatcher(context: Context, lock: PinLockState, display: MutableValue<String>) {
    // Update the seconds left until the stored "until" time
    if (lock.state() > 0) {
        delay(1000)
        val preferences = context.getSharedPreferences("pin", Context.MODE_PRIVATE)
        // Example: an "until" time 5000 ms ahead gives 5. A time already past gives a negative
        // count, which is clamped to 0 below.
        val remaining = ((preferences.getLong("until", 0) - System.currentTimeMillis()) / 1000).toInt()
        lock.setRemaining(if (remaining >= 0) remaining else 0)

        // Back to idle
        if (lock.state() == 0) {
            display.setValue("")
        }
    }
}
