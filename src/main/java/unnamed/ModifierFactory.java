package unnamed;

/**
 * Size modifiers: fillMaxWidth, fillMaxSize, widthIn(max) and heightIn(min, max); as a type, an
 * element that builds a fresh modifier node for a resolver scope.
 */
public interface ModifierFactory extends NodeSource {
    ElementAdapter fillWidth = TextWeights.FILL;
    ElementAdapter fillSize = new UiModifier.Size(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f, 1f);

    ModifierNode create(ResolverScope resolverScope);

    static ElementAdapter maxWidth(UiModifier modifier, float max) {
        return modifier.then(new UiModifier.Size(Float.NaN, max, Float.NaN, Float.NaN, Float.NaN, Float.NaN));
    }

    /** heightIn(min, max); bit 2 of defaults leaves max unbounded. */
    static ElementAdapter fraction(UiModifier modifier, float min, float max, int defaults) {
        return modifier.then(new UiModifier.Size(Float.NaN, Float.NaN, min, (defaults & 2) != 0 ? Float.NaN : max, Float.NaN, Float.NaN));
    }
}
