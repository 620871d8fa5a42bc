package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;

/** LaunchedEffect: runs the suspend block while remembered, cancels it when the group leaves. */
public final class EffectLauncher implements RememberObserver {
    private final CoroutineScope scope;
    private final Object block;
    private Job job;

    public EffectLauncher(EffectContext context, Object block) {
        this.scope = CoroutineScopeKt.CoroutineScope(context.context);
        this.block = block;
    }

    @Override
    public void onRemembered() {
        if (job != null) job.cancel(null);
        job = CoroutineBridgeKt.launchCoroutine(scope, null, block, 3);
    }

    @Override
    public void onForgotten() {
        if (job != null) job.cancel(null);
        job = null;
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
