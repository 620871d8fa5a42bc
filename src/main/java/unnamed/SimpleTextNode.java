package unnamed;

import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * The text primitive: lays text out with android.text in the width it is given and draws it.
 * Size in sp, colour packed as the code packs it (unspecified: black), weight 100..900, maxLines,
 * ellipsis on overflow.
 */
public final class SimpleTextNode implements jg1 {
    public final CharSequence text;
    final float fontSize;
    final long color;
    final int fontWeight;
    final int maxLines;
    final boolean ellipsis;
    final float lineHeight;
    final Layout.Alignment alignment;
    public StaticLayout cache;

    public SimpleTextNode(CharSequence text, float fontSize, long color, int fontWeight, int maxLines, boolean ellipsis, float lineHeight, Layout.Alignment alignment) {
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.fontWeight = fontWeight;
        this.maxLines = maxLines;
        this.ellipsis = ellipsis;
        this.lineHeight = lineHeight;
        this.alignment = alignment == null ? Layout.Alignment.ALIGN_NORMAL : alignment;
    }

    TextPaint paint(MeasureScope scope) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.density = scope.density;
        paint.setTextSize(fontSize * scope.density * scope.fontScale);
        paint.setColor(color == 16L ? 0xFF000000 : UiModifier.argb(color));
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, fontWeight <= 0 ? 400 : fontWeight, false));
        return paint;
    }

    @Override
    public long measure(LayoutItem node, int index, long c) {
        TextPaint paint = paint(node.scope);
        int max = ConstraintBounds.maxWidth(c);
        float desired = new TextMeasurer(text, paint, 1).getDesiredWidth();
        int width = (int) Math.ceil(Math.min(desired, max));
        StaticLayout.Builder b = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width)).setAlignment(alignment).setIncludePad(false);
        if (maxLines > 0) b.setMaxLines(maxLines);
        if (ellipsis) b.setEllipsize(TextUtils.TruncateAt.END);
        if (lineHeight > 0) {
            float line = lineHeight * node.scope.density * node.scope.fontScale;
            b.setLineSpacing(line - paint.getFontMetrics(null), 1f);
        }
        StaticLayout layout = cache = b.build();
        int lines = maxLines > 0 ? Math.min(maxLines, layout.getLineCount()) : layout.getLineCount();
        int w = ConstraintsOps.constrainWidth(width, c), h = ConstraintsOps.constrainHeight(layout.getLineBottom(lines - 1), c);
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
        return TextUtils.equals(t.text, text) && t.fontSize == fontSize && t.color == color && t.fontWeight == fontWeight && t.maxLines == maxLines
                && t.ellipsis == ellipsis && t.lineHeight == lineHeight && t.alignment == alignment;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + Float.hashCode(fontSize) + Long.hashCode(color) + fontWeight + maxLines;
    }
}
