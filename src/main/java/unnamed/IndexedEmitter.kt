/*
 * A flow collector tags each emitted value with a fixed index and sends the pair to a channel. It
 * then suspends once so other coroutines can run before the next emit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/** Emit retaining the input index with the output */
class IndexedEmitter(private val source: SendChannel<Any?>, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val item = IndexedValue(index, value)
        source.send(item)
        // Let other coroutines run before the next value
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val context = continuation.context
            // Throws if the coroutine was cancelled, so a cancelled emitter stops right after its
            // send.
            context.ensureActive()
            val dispatched = continuation.intercepted()
            // With no dispatched wrapper there is nothing to reschedule, so the lambda returns
            // Unit and emit finishes without suspending.
            if (dispatched !is DispatchedStep) {
                Unit
            } else {
                val dispatcher = dispatched.dispatcher
                if (dispatcher.isDispatchNeeded(context)) {
                    dispatched.pendingState = Unit
                    dispatched.resumeMode = 1
                    dispatcher.dispatch(context, dispatched)
                } else {
                    // When the dispatcher would skip dispatching, a YieldMarker element is added
                    // to the context and the dispatch happens anyway.
                    val yieldContext = context.plus(YieldMarker(YieldMarker.KEY))
                    dispatched.pendingState = Unit
                    dispatched.resumeMode = 1
                    dispatcher.dispatch(yieldContext, dispatched)
                }
                COROUTINE_SUSPENDED
            }
        }
    }
}
