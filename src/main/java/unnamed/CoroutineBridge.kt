package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A suspend block written for Kotlin callers. */
interface SuspendBlock {
    suspend fun run(scope: CoroutineScope)
}

/** The frame clock of a coroutine context. */
object FrameClocks {
    @JvmStatic
    fun clockFor(context: CoroutineContext): MonotonicFrameClock = context[MonotonicFrameClock]!!
}

@Suppress("UNCHECKED_CAST")
suspend fun <T> withContext(context: CoroutineContext, block: Any?): T =
    kotlinx.coroutines.withContext(context) { runBlock(this, block) as T }

fun launchCoroutine(scope: CoroutineScope, context: CoroutineContext?, block: Any?, defaults: Int): Job =
    scope.launch(context ?: EmptyCoroutineContext) { runBlock(this, block) }

/**
 * Runs a suspend block: a SuspendBlock, or a Java (scope, continuation) function, which gets the
 * scope and the intercepted continuation and may resume from any thread.
 */
@Suppress("UNCHECKED_CAST")
suspend fun runBlock(scope: CoroutineScope, block: Any?): Any? =
    if (block is SuspendBlock) block.run(scope)
    else suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        (block as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(scope, c.intercepted())
    }
