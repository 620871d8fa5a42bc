package unnamed;

import androidx.compose.runtime.RememberObserver;

public final class Coroutines {
    /** DisposableEffect(key): runs effect when remembered, and the cleanup it returns when gone. */
    public static void sideEffect(Object key, FailureCallback effect, ComposerBlock composer) {
        boolean changed = composer.changed(key);
        if (changed || composer.rememberedValue() == ComposeConstants.EMPTY) {
            composer.updateRememberedValue(new DisposableEffect(effect));
        }
    }

    static final class DisposableEffect implements RememberObserver {
        private final FailureCallback effect;
        private CleanupTask cleanup;

        DisposableEffect(FailureCallback effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            cleanup = (CleanupTask) effect.invoke(this);
        }

        @Override
        public void onForgotten() {
            if (cleanup != null) cleanup.run();
            cleanup = null;
        }

        @Override
        public void onAbandoned() {
        }
    }
}
