package unnamed;

import android.text.Layout;

/** Material Text: a string in a colour, size, weight and style, with line limits and an ellipsis on overflow. */
public final class TextComposable {
    /**
     * Unset values (0, or the unspecified colour 16) come from style, then from the content colour
     * and the theme's body style. fontSize and lineHeight are packed sp units; overflow 2 ends in
     * an ellipsis; maxLines 0 means no limit.
     */
    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            ComposerBlock composer, int changed, int changed1, int defaults) {
        TextStyle local = composer.composer.consume(Widgets.TEXT_STYLE);
        TextStyle s = style != null ? style : local != null ? local : ColorScheme.of(composer).bodyLarge;
        long c = Widgets.set(color) ? color : Widgets.set(s.color) ? s.color : Widgets.contentColor(composer);
        float size = sp(fontSize) > 0 ? sp(fontSize) : s.fontSize;
        int weight = fontWeight instanceof TextWeight ? ((TextWeight) fontWeight).weight : s.fontWeight;
        float line = sp(lineHeight) > 0 ? sp(lineHeight) : s.lineHeight;
        LayoutItem.emit(composer, MaxSizeMeasurePolicy.INSTANCE, Widgets.or(modifier).then(
                new SimpleTextNode(text, size, c, weight, false, null, 0f, 0, line, Layout.Alignment.ALIGN_NORMAL, overflow == 2, (defaults & 1024) != 0 || softWrap, maxLines, minLines)), null);
    }

    /** The sp value of a packed text unit, 0 when it is not in sp. */
    static float sp(long unit) {
        return (unit & 0xFF00000000L) == 0x100000000L ? Float.intBitsToFloat((int) unit) : 0f;
    }

    public static void Text(String text, UiModifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            ComposerBlock composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void draw(String text, UiModifier modifier, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
            ComposerBlock composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
