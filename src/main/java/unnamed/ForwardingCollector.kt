/*
 * Builds a collector over the state and the scope's context, then runs the producer with it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun ForwardingCollector(
    producer: suspend (ValueCollector<Any?>) -> Unit,
    state: MutableValue<Any?>,
    scope: CoroutineScope
) {
    val collector: ValueCollector<Any?> = ValueCollector(state, scope.coroutineContext)
    producer(collector)
}
