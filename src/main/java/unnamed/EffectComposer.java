package unnamed;

/** The composer with the coroutine context its composition's effects run in (effectContext). */
public abstract class EffectComposer extends UiComposer {
    public EffectContext effectContext;

    EffectComposer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    @Override
    void sync() {
        super.sync();
        if (effectContext == null) effectContext = new EffectContext(composer.getApplyCoroutineContext());
    }
}
