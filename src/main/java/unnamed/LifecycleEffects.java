package unnamed;

import kotlin.jvm.functions.Function1;

public final class LifecycleEffects {
    /** The lifecycle effect (owner's events to onEvent): DispatchingLambda case 10 restarts it; nothing starts one yet. */
    public static void lifecycleEffect(LifecycleHost owner, LifecycleEvents events, Function1 onEvent, ComposerBlock composer, int changed) {
        throw new UnsupportedOperationException("LifecycleEffects.lifecycleEffect");
    }
}
