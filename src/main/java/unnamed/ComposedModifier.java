package unnamed;

import kotlin.jvm.functions.Function3;

/** Modifier.composed: the factory (modifier, composer, changed) makes the real modifier when a node materializes it. */
public final class ComposedModifier implements ElementAdapter {
    final Function3 factory;

    public ComposedModifier(Function3 factory) {
        this.factory = factory;
    }
}
