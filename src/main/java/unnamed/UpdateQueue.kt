package unnamed

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel

/** The queue of status updates a sync loop takes from. */
typealias UpdateQueue = ReceiveChannel<Any?>

/** Takes the next queued element without suspending (tryReceive). */
fun <E> ReceiveChannel<E>.tryTake(): ChannelResult<E> = tryReceive()

object ReceiveResults {
    /** The element taken, or null when nothing was there. */
    fun valueOrNull(result: ChannelResult<Any?>): Any? = result.getOrNull()
}
