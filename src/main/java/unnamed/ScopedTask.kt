package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Transition's effect (kind 12): steps the transition every frame while its scope lives. */
class ScopedTask(private val owner: EffectScope, private val transition: Transition, private val kind: Byte) : SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
        owner.launch(start = CoroutineStart.UNDISPATCHED) {
            while (isActive) withFrameNanos { transition.updateTo(it, false) }
        }
    }
}
