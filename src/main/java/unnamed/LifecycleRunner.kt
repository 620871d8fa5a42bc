/*
 * Turns a subscriber count into sharing commands: a positive count emits START and returns, while
 * zero emits STOP and then waits without end.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

suspend fun LifecycleRunner(policy: SharingStarted, commands: FlowCollector<Any?>, subscriptionCount: Int) {
    if (subscriptionCount > 0) {
        commands.emit(SharingCommand.START)
        return
    }
    delay(0)
    commands.emit(SharingCommand.STOP)
    delay(Long.MAX_VALUE)
    commands.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
