package unnamed;

public final class LifecycleEffects {
    /** The lifecycle effect (owner's events to onEvent): DispatchingLambda case 10 restarts it; nothing starts one yet. */
    public static void lifecycleEffect(LifecycleHost owner, LifecycleEvents events, FailureCallback onEvent, ComposerBlock composer, int changed) {
        throw new UnsupportedOperationException("LifecycleEffects.lifecycleEffect");
    }
}
