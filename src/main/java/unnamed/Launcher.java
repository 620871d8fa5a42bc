package unnamed;

import kotlinx.coroutines.Job;

public final class Launcher {
    private Launcher() {}

    /** launch(context, start) on scope; bits 0 and 1 of defaults leave context and start at their defaults. */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int defaults) {
        return CoroutineBridgeKt.launchCoroutine(scope, (defaults & 1) != 0 ? null : context, block, defaults);
    }
}
