package unnamed

import android.content.Context

/**
 * The update screen's data, every second off the main thread: kind 0 the suite updates staged on
 * the hub, kind 1 the install status (update_status through DataSyncCoroutine's default mode).
 */
class UpdatePoller(val context: Context, val kind: Byte) : ProducerBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        while (true) {
            (scope as ValueCollector<Any?>).setValue(
                if (kind == 0.toByte()) kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { HubUpdater.findAvailableUpdates(context) }
                else withContext<Any?>(IoDispatcher, DataSyncCoroutine(context, null, 16.toByte())))
            delayCoroutine(1000)
        }
    }
}
