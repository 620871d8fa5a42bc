package unnamed;

public final class ModifierMaterializer {
    public static jg1 materialize(ComposerBlock composer, UiModifier modifier) {
        return RuntimeHelpers.materialize(composer, modifier);
    }
}
