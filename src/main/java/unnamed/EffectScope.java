package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** rememberCoroutineScope: a scope in the composition's effect context, cancelled when it leaves. */
public final class EffectScope implements CoroutineScope, RememberObserver {
    private final CoroutineContext context;

    public EffectScope(CoroutineContext effectContext) {
        context = effectContext.plus(JobKt.Job(effectContext.get(Job.Key)));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(this, null);
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
