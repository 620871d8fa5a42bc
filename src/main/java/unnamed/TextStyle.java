package unnamed;

/** A text style: size and line height in sp (0: unset), colour packed as the code packs it (16: unset), weight 100..900 (0: unset). */
public class TextStyle {
    public final float fontSize;
    public final long color;
    public final int fontWeight;
    public final float lineHeight;

    public TextStyle(float fontSize, long color, int fontWeight, float lineHeight) {
        this.fontSize = fontSize;
        this.color = color;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }

    /**
     * The shape of an empty lazy-list measure result (first item, offsets, scroll amounts, measure result, scope,
     * density, child constraints, items, viewport, orientation, spacing): this layer has no lazy list, so it holds
     * nothing of them and every text attribute stays unset.
     */
    public TextStyle(Object firstItem, int firstOffset, boolean canScrollForward, float consumedScroll, EmptyListMeasureResult measureResult,
            float scrollBackAmount, boolean remeasureNeeded, Object scope, Object density, long childConstraints, int viewportStart,
            java.util.List<?> items, int viewportEnd, int totalItems, int reverse, Orientation orientation, int afterPadding, int spacing) {
        this(0f, 16L, 0, 0f);
    }
}
