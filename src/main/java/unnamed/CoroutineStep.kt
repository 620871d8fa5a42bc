package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/** SingleJobRunner's run (kind 1): cancels and waits out the job it replaces, then runs the block; frees the slot when done. */
class CoroutineStep(private val previous: Job?, private val runner: SingleJobRunner, private val unused: Any?, private val kind: Byte) : SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
        previous?.cancelAndJoin()
        try {
            runBlock(scope, runner.block)
        } finally {
            runner.current.compareAndSet(scope.coroutineContext[Job], null)
        }
    }
}
