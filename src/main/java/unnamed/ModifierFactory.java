package unnamed;

/** Size modifiers: fillMaxWidth, fillMaxSize, widthIn(max) and heightIn(min, max). */
public final class ModifierFactory {
    public static final jg1 fillWidth = ColorConstants.FILL;
    public static final jg1 fillSize = new UiModifier.Size(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f, 1f);

    public static jg1 maxWidth(UiModifier modifier, float max) {
        return modifier.then(new UiModifier.Size(Float.NaN, max, Float.NaN, Float.NaN, Float.NaN, Float.NaN));
    }

    /** heightIn(min, max); bit 2 of defaults leaves max unbounded. */
    public static jg1 fraction(UiModifier modifier, float min, float max, int defaults) {
        return modifier.then(new UiModifier.Size(Float.NaN, Float.NaN, min, (defaults & 2) != 0 ? Float.NaN : max, Float.NaN, Float.NaN));
    }
}
