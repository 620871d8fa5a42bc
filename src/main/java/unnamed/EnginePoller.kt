package unnamed

import uniffi.croft_plus_ffi.PlusEngine

suspend fun EnginePollerList(engine: PlusEngine, list: MutableValue<List<Any?>>) {
    while (true) {
        // This loop never exits on its own; the list refreshes every two seconds.
        val result = withContext<List<Any?>>(
            IoDispatcher,
            EngineQuery(engine, null, 0)
        )
        list.setValue(result)
        delayCoroutine(2000)
    }
}

suspend fun EnginePollerStatus(engine: PlusEngine, status: MutableValue<EngineStatus>) {
    while (true) {
        // Status refreshes every second, twice as often as the list.
        val result = withContext<EngineStatus>(
            IoDispatcher,
            EngineQuery(engine, null, 1)
        )
        status.setValue(result)
        delayCoroutine(1000)
    }
}
