/*
 * Measures and draws one styled text run. paint builds a TextPaint from the style fields; measure
 * lays the text out into a StaticLayout, keeps it in cache and returns the constrained size; draw
 * paints whatever cache holds. draw therefore shows nothing before the first measure and otherwise
 * shows the last layout measured.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import java.util.Objects;

/**
 * The text primitive: lays text out with android.text in the width it is given and draws it.
 * Sizes in sp, colour packed as the code packs it (unspecified: black), weight 100..900,
 * decoration bits 1 underline and 2 line-through, lines from minLines to maxLines (0: any),
 * an ellipsis on overflow; without softWrap lines don't wrap.
 */
public final class SimpleTextNode implements ElementAdapter {
    public final CharSequence text;
    final float fontSize;
    final long color;
    final int fontWeight;
    final boolean italic;
    final Typeface family;
    final float letterSpacing;
    final int decoration;
    final float lineHeight;
    final Layout.Alignment alignment;
    final boolean ellipsis;
    final boolean softWrap;
    final int maxLines;
    final int minLines;
    public StaticLayout cache;

    public SimpleTextNode(CharSequence text, float fontSize, long color, int fontWeight, boolean italic, Typeface family, float letterSpacing,
            int decoration, float lineHeight, Layout.Alignment alignment, boolean ellipsis, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.fontWeight = fontWeight;
        this.italic = italic;
        this.family = family;
        this.letterSpacing = letterSpacing;
        this.decoration = decoration;
        this.lineHeight = lineHeight;
        this.alignment = alignment == null ? Layout.Alignment.ALIGN_NORMAL : alignment;
        this.ellipsis = ellipsis;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    TextPaint paint(MeasureScope scope) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.density = scope.density;
        // Sizes in sp become pixels through density and font scale: 14sp at density 2 and scale 1
        // gives 28px.
        float size = fontSize * scope.density * scope.fontScale;
        paint.setTextSize(size);
        paint.setColor(color == 16L ? 0xFF000000 : UiModifier.argb(color));
        // A weight of 0 or below falls back to 400.
        paint.setTypeface(Typeface.create(family == null ? Typeface.DEFAULT : family, fontWeight <= 0 ? 400 : fontWeight, italic));
        // setLetterSpacing takes ems, so the spacing is converted to pixels and divided by the
        // text size: 1.4sp at density 2 over 28px text gives 0.1em. A size of zero is skipped so
        // the division never happens.
        if (letterSpacing != 0 && size > 0) paint.setLetterSpacing(letterSpacing * scope.density * scope.fontScale / size);
        paint.setUnderlineText((decoration & 1) != 0);
        paint.setStrikeThruText((decoration & 2) != 0);
        return paint;
    }

    @Override
    public long measure(LayoutItem node, int index, long c) {
        TextPaint paint = paint(node.scope);
        // The desired width is the text's width on a single line. softWrap caps it at the max
        // width so the layout wraps; without softWrap the full width is kept. For example, desired
        // 300.4 with max 200 gives 200, or 301 without softWrap.
        float desired = new TextMeasurer(text, paint, 1).getDesiredWidth();
        int width = (int) Math.ceil(softWrap ? Math.min(desired, ConstraintBounds.maxWidth(c)) : desired);
        StaticLayout.Builder b = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width)).setAlignment(alignment).setIncludePad(false);
        if (maxLines > 0) b.setMaxLines(maxLines);
        // The ellipsis uses the smaller of the layout width and the max width, so non-wrapping
        // text wider than the constraint is cut at its end.
        if (ellipsis) b.setEllipsize(TextUtils.TruncateAt.END).setEllipsizedWidth(Math.min(width, ConstraintBounds.maxWidth(c)));
        // getFontMetrics(null) returns the font's natural line spacing, so only the difference is
        // added: 20sp at density 2 is 40px, and with 33px natural spacing each line gets 7px more.
        if (lineHeight > 0) b.setLineSpacing(lineHeight * node.scope.density * node.scope.fontScale - paint.getFontMetrics(null), 1f);
        StaticLayout layout = cache = b.build();
        int lines = maxLines > 0 ? Math.min(maxLines, layout.getLineCount()) : layout.getLineCount();
        // A StaticLayout always has at least one line, even for empty text, so lines minus one is
        // never negative.
        int height = layout.getLineBottom(lines - 1);
        // Lines missing up to minLines are padded with the first line's height: one 40px line with
        // minLines 3 gives 120.
        if (lines < minLines) height += (minLines - lines) * (layout.getLineBottom(0) - layout.getLineTop(0));
        int w = ConstraintsOps.constrainWidth(width, c), h = ConstraintsOps.constrainHeight(height, c);
        node.measureLayer(index + 1, ConstraintBounds.of(w, w, h, h));
        return UiModifier.size(w, h);
    }

    @Override
    public void draw(LayoutItem node, Canvas canvas, int w, int h) {
        if (cache != null) cache.draw(canvas);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SimpleTextNode)) return false;
        SimpleTextNode t = (SimpleTextNode) o;
        return TextUtils.equals(t.text, text) && t.fontSize == fontSize && t.color == color && t.fontWeight == fontWeight && t.italic == italic
                && Objects.equals(t.family, family) && t.letterSpacing == letterSpacing && t.decoration == decoration && t.lineHeight == lineHeight
                && t.alignment == alignment && t.ellipsis == ellipsis && t.softWrap == softWrap && t.maxLines == maxLines && t.minLines == minLines;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Float.hashCode(fontSize) + Long.hashCode(color) + fontWeight + maxLines;
    }
}
