package unnamed;

public final class RuntimeHelpers {
    /** The modifier a node takes: composed elements replaced by what their factories compose. */
    public static jg1 materialize(ComposerBlock composer, UiModifier modifier) {
        java.util.List<UiModifier> elements = new java.util.ArrayList<>();
        modifier.elements(elements);
        jg1 result = ResultScope.INSTANCE;
        boolean composed = false;
        for (UiModifier e : elements) composed |= e instanceof ComposedModifier;
        if (!composed) return result.then(modifier);
        composer.startReplaceGroup(1219399079);
        for (UiModifier e : elements) {
            if (e instanceof ComposedModifier) {
                UiModifier made = (UiModifier) ((ComposedModifier) e).factory.invoke(ResultScope.INSTANCE, composer, 0);
                result = result.then(materialize(composer, made));
            } else {
                result = result.then(e);
            }
        }
        composer.endGroup(false);
        return result;
    }
}
