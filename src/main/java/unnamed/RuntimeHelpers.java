/*
 * Modifier and composition helpers. materialize flattens a modifier into its elements and rebuilds
 * it, expanding composed elements. checkRangeEnd checks a range end, and composableLambda forwards
 * to LambdaFactory.
 */
package unnamed;

public final class RuntimeHelpers {
    /** The modifier a node takes: composed elements replaced by what their factories compose. */
    public static ElementAdapter materialize(ComposerBlock composer, UiModifier modifier) {
        java.util.List<UiModifier> elements = new java.util.ArrayList<>();
        modifier.elements(elements);
        ElementAdapter result = ResultScope.INSTANCE;
        boolean composed = false;
        // A first pass looks for any ComposedModifier. Without one, the modifier is returned whole
        // (then on the empty modifier) and no group is opened.
        for (UiModifier e : elements) composed |= e instanceof ComposedModifier;
        if (!composed) return result.then(modifier);
        // The replace group keeps the factories' slots together. Each startReplaceGroup here must
        // be matched by the endGroup below.
        composer.startReplaceGroup(1219399079);
        for (UiModifier e : elements) {
            if (e instanceof ComposedModifier) {
                // A factory's result may itself hold composed elements, so it is materialized
                // recursively inside the same group.
                UiModifier made = (UiModifier) ((ComposedModifier) e).factory.invoke(ResultScope.INSTANCE, composer, 0);
                result = result.then(materialize(composer, made));
            } else {
                result = result.then(e);
            }
        }
        composer.endGroup(false);
        return result;
    }

    /** Kotlin's range check: end must not pass size. */
    public static void checkRangeEnd(int end, int size) {
        // For example, end 5 with size 5 passes, while end 6 with size 5 throws.
        if (end > size) throw new IndexOutOfBoundsException("toIndex (" + end + ") is greater than size (" + size + ").");
    }

    public static Content composableLambda(int key, Object block, ComposerBlock composer) {
        return LambdaFactory.composableLambda(key, block, composer);
    }
}
