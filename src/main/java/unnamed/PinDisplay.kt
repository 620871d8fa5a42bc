package unnamed

import android.content.Context
import org.lanvenix.plus.R

/** The lock screen's message: the seconds of lockout left, or the request for the PIN. */
fun displayText(context: Context): String {
    val left = PinHandler.secondsLeft(context)
    return if (left > 0) context.getString(R.string.pin_wait, left) else context.getString(R.string.pin_enter)
}
