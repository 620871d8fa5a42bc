package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/**
 * A produceState block that runs a loader (a suspend block, or a Java (scope, continuation)
 * function) off the main thread again and again, ms apart (once when ms is 0): the state holds
 * what it last returned.
 */
class PollingLoader(val loader: Any?, val ms: Long) : ProducerBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        while (true) {
            (scope as ValueCollector<Any?>).setValue(withContext<Any?>(Dispatchers.IO, loader))
            if (ms <= 0L) return
            delay(ms)
        }
    }
}
