package unnamed;

public final class Units {
    /** The weight a row or column child was given (0 without one). */
    public static float weightOf(IntrinsicChild child) {
        return child instanceof LayoutItem ? ((LayoutItem) child).weight : 0f;
    }

    public static float sanitize(float weight) {
        return Float.isNaN(weight) ? 0f : weight;
    }

    /** Spacer(modifier): an empty node as big as its modifier makes it. */
    public static void spacer(ComposerBlock composer, UiModifier modifier) {
        LayoutItem.emit(composer, MaxSizeMeasurePolicy.INSTANCE, modifier, null);
    }
}
