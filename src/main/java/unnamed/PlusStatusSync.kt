/*
 * Coroutine helpers that load data on the IO dispatcher and store it in mutable values. A loop
 * also forwards channel updates to launched jobs.
 */
package unnamed

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel

import org.json.JSONArray

import uniffi.croft_plus_ffi.PlusEngine
import uniffi.croft_plus_ffi.PlusStatus
import uniffi.croft_plus_ffi.PlusSub

suspend fun PlusStatusSyncFlow(
    queue: ReceiveChannel<Any?>,
    scope: CoroutineScope,
    first: MutableValue<Any?>,
    target: UpdateTarget,
    second: MutableValue<Any?>
) {
    for (item in queue) {
        // Prefer the newest queued update over the one just received
        val polled = queue.tryReceive()
        val latest = polled.getOrNull()
        // If an item was waiting, the one just received is dropped. Example: with A and B queued,
        // A is received, B is polled, and only B is launched.
        val update = if (latest !== null) latest else item
        launchCoroutine(scope, null, UpdateJob(update, target, first, second, null, 1), 3)
    }
}

suspend fun PlusStatusSyncJson(
    context: Context,
    first: String,
    second: String,
    third: String,
    result: MutableValue<JSONArray>
) {
    val json = withContext<JSONArray>(
        Dispatchers.IO,
        JsonArrayLoader(context, first, second, third, null, 0)
    )
    result.setValue(json)
}

suspend fun PlusStatusSyncPair(
    context: Context,
    name: String,
    counter: MutableValue<Int>,
    result: MutableValue<Any?>,
    target: MutableValue<Int>
) {
    val loaded = withContext<Any?>(
        Dispatchers.IO,
        ResultLoader(0, null, counter, context, name)
    )
    result.setValue(loaded)
    // The target gets the counter's value as read after the load has finished.
    target.setValue(counter.getValue())
}

suspend fun PlusStatusSyncSub(
    status: PlusStatus,
    engine: PlusEngine,
    callback: (Any?) -> Any?,
    subscription: MutableValue<PlusSub>,
    flag: MutableValue<Boolean>
) {
    val sub = withContext<PlusSub>(
        Dispatchers.IO,
        SubscriptionLoader(status, engine, callback, null, 1)
    )
    subscription.setValue(sub)
    // The flag is cleared only after the subscription has been stored.
    flag.setValue(false)
}
