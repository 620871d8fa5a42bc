/*
 * Two endless loops run an engine query on the IO dispatcher and publish each result into a
 * mutable value: the list every two seconds, the status every second.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import uniffi.croft_plus_ffi.PlusEngine

suspend fun EnginePollerList(engine: PlusEngine, list: MutableValue<List<Any?>>) {
    while (true) {
        val result = withContext<List<Any?>>(
            Dispatchers.IO,
            EngineQuery(engine, null, 0)
        )
        // The result is published before the wait, so it appears as soon as the query returns.
        list.setValue(result)
        delay(2000)
    }
}

suspend fun EnginePollerStatus(engine: PlusEngine, status: MutableValue<EngineStatus>) {
    while (true) {
        val result = withContext<EngineStatus>(
            Dispatchers.IO,
            EngineQuery(engine, null, 1)
        )
        status.setValue(result)
        delay(1000)
    }
}
