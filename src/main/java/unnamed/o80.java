package unnamed;

import kotlin.jvm.functions.Function1;

public final class o80 {
    /** mutableStateOf(value). */
    public static MutableValue N(Object value) {
        return new MutableValue<>(value);
    }

    /** The lifecycle effect (owner's events to onEvent): DispatchingLambda case 10 restarts it; nothing starts one yet. */
    public static void d(oy0 owner, LifecycleEvents events, Function1 onEvent, ComposerBlock composer, int changed) {
        throw new UnsupportedOperationException("o80.d");
    }
}
