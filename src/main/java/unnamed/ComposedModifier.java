package unnamed;

/** Modifier.composed: the factory (modifier, composer, changed) makes the real modifier when a node materializes it. */
public final class ComposedModifier implements ElementAdapter {
    final ComposableContent factory;

    public ComposedModifier(ComposableContent factory) {
        this.factory = factory;
    }
}
