package unnamed

import android.content.Context

/** The update screen's data, every second off the main thread: kind 0 the suite updates staged on the hub. */
class UpdatePoller(val context: Context, val kind: Byte) : ProducerBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        while (true) {
            (scope as ValueCollector<Any?>).setValue(
                kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { HubUpdater.findAvailableUpdates(context) })
            delayCoroutine(1000)
        }
    }
}
