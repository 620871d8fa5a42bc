/*
 * One loop reports every half second whether the alarm player exists. The other waits for one
 * frame per round until the scope is no longer active.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun StatusPoller(collector: ValueCollector<Boolean>) {
    while (true) {
        collector.setValue(FindMyPhoneAlarm.player != null)
        delay(500)
    }
}

suspend fun StatusPollerLoop(scope: CoroutineScope) {
    // Wait for one frame per round while the scope is active
    while (scope.coroutineContext.isActive) {
        val frameCallback = ByteEncoding(14.toByte())
        FrameClocks.clockFor(coroutineContext).withFrameNanos(frameCallback)
    }
}
