package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

/** A produceState block: runs in its ValueCollector scope, also callable as a Java (scope, continuation) function. */
abstract class ProducerBlock : (Any?, Any?) -> Any?, SuspendBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Any? =
        (suspend { run(a as CoroutineScope) }).startCoroutineUninterceptedOrReturn(b as Continuation<kotlin.Unit>)
}

/** Kind 0: whether the find-my-phone alarm plays, every 500 ms. */
class StatusPoller(arity: Int, completion: Any?, val kind: Byte) : ProducerBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) = StatusPoller(scope as ValueCollector<Boolean>)
}

/** Kind 3: the plan tab's count of linked computers, every two seconds. */
class RefreshLoop(val context: Context, completion: Any?, val kind: Byte) : ProducerBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        while (true) {
            (scope as ValueCollector<Int>).setValue(withContext<Int>(Dispatchers.IO, DataSyncCoroutine(context, null, 14)))
            delay(2000)
        }
    }
}

/** The setup checklist's facts, every two seconds: whether a plan is active (planMode 8 or 9) and the network flags (flagsMode 11 or 12). */
class ChecklistLoader(val context: Context, val planMode: Byte, val flagsMode: Byte) : ProducerBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        while (true) {
            val plan = withContext<Boolean>(Dispatchers.IO, DataSyncCoroutine(context, null, planMode))
            (scope as ValueCollector<Any?>).setValue(KeyInput(plan, withContext<FlagTriple>(Dispatchers.IO, DataSyncCoroutine(context, null, flagsMode))))
            delay(2000)
        }
    }

    override fun equals(other: Any?) = other is ChecklistLoader && other.context == context && other.planMode == planMode && other.flagsMode == flagsMode
    override fun hashCode() = planMode * 31 + flagsMode
}

/** The messaging app's link state (null when it doesn't answer), every two seconds; a new poller per change asked for. */
class LinkStatePoller(val context: Context, val generation: Int) : ProducerBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        while (true) {
            (scope as ValueCollector<Any?>).setValue(withContext<Any?>(Dispatchers.IO, DataSyncCoroutine(context, null, 4)))
            delay(2000)
        }
    }

    override fun equals(other: Any?) = other is LinkStatePoller && other.context == context && other.generation == generation
    override fun hashCode() = generation
}

/** Kind 1: the plan tab's loading flag: it ends once the messaging app has answered for the linked computers (DataSyncCoroutine mode 4). */
class LinkedComputersLoader(val context: Context, completion: Any?, val kind: Byte) : ProducerBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        withContext<Any?>(Dispatchers.IO, DataSyncCoroutine(context, null, 4))
        (scope as ValueCollector<Boolean>).setValue(false)
    }
}

/** The My code card's codes: every second, each linked hello peer's rolling code and its seconds left (CoroutineTask kind 2). */
class CodePoller(val engine: uniffi.croft_plus_ffi.PlusEngine) : ProducerBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) {
        val peers = MutableValue<Any?>(null)
        while (true) {
            peers.setValue(kotlinx.coroutines.withContext(Dispatchers.IO) { engine.helloPeers().filter { it.state == "linked" }.map { PeerEntry(it.publicHex) } })
            (scope as ValueCollector<Any?>).setValue(withContext<Any?>(Dispatchers.IO, CoroutineTask(peers, engine, null, 2.toByte())))
            delay(1000)
        }
    }
}

/** Kind 3: runs producer with its values landing in state (ForwardingCollector.kt). */
class ForwardingCollector(val producer: Any?, val state: MutableValue<Any?>, completion: Any?, val kind: Byte) : ProducerBlock() {
    override suspend fun run(scope: CoroutineScope) =
        ForwardingCollector({ collector -> runBlock(collector, producer); Unit }, state, scope)
}

/** The hello peers into HelloPeers.list, through EnginePoller.kt's list loop. */
class HelloPeersPoller(val engine: uniffi.croft_plus_ffi.PlusEngine) : ProducerBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope) = EnginePollerList(engine, HelloPeers.list as MutableValue<List<Any?>>)
}

/** The engine's status as EnginePoller.kt names it. */
typealias EngineStatus = uniffi.croft_plus_ffi.PlusStatus

/** Clears the messaging app's computer links (DataSyncCoroutine mode 5) off the main thread, then runs done in scope. */
fun clearLinks(scope: CoroutineScope, context: Context, done: () -> Any?) = launchCoroutine(scope, null, object : SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
        withContext<Any?>(Dispatchers.IO, DataSyncCoroutine(context, null, 5))
        done.invoke()
    }
}, 0)
