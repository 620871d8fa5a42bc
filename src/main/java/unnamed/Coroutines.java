/*
 * Builds coroutine scopes that carry a Job and offers a DisposableEffect-style helper: sideEffect
 * stores a DisposableEffect in the composer's remembered slot, whose remember callbacks run the
 * effect and its cleanup.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class Coroutines {
    /** CoroutineScope(context): the context with a Job of its own when it has none. */
    public static CoroutineScopeImpl createScope(CoroutineContext context) {
        // A context that already has a Job is used as is; otherwise a fresh Job is added so the
        // scope has one to cancel.
        return new CoroutineScopeImpl(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }

    /** DisposableEffect(key): runs effect when remembered, and the cleanup it returns when gone. */
    public static void sideEffect(Object key, Function1 effect, ComposerBlock composer) {
        boolean changed = composer.changed(key);
        // A new DisposableEffect is stored only when the key changed or nothing is remembered yet,
        // so recomposition alone does not rerun the effect.
        if (changed || composer.rememberedValue() == ComposeConstants.EMPTY) {
            composer.updateRememberedValue(new DisposableEffect(effect));
        }
    }

    static final class DisposableEffect implements RememberObserver {
        private final Function1 effect;
        private CleanupTask cleanup;

        DisposableEffect(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            // The effect gets this observer as its argument and must return a CleanupTask or null.
            cleanup = (CleanupTask) effect.invoke(this);
        }

        @Override
        public void onForgotten() {
            if (cleanup != null) cleanup.run();
            // Clearing the task keeps a repeated onForgotten from running the cleanup twice.
            cleanup = null;
        }

        @Override
        public void onAbandoned() {
        }
    }
}
