package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import java.util.List;

/**
 * A modifier: an ordered chain of elements, outermost first. The names ModifierChain, Modifier,
 * ResolvedModifier and ElementAdapter are the same type; every element is an ElementAdapter. An
 * element may wrap the measuring of what it encloses (size, padding, scroll), draw behind it
 * (background, clip), carry data for the parent's policy (weight, align, tag) or take pointer
 * input (click, scroll).
 */
public interface UiModifier {
    /** This modifier followed by other (other is nearer the content). */
    default ElementAdapter then(UiModifier other) {
        if (other == null || other instanceof ResultScope) return (ElementAdapter) this;
        return new Chain(this, other);
    }

    /** Adds this modifier's elements to out, outermost first. */
    default void elements(List<UiModifier> out) {
        out.add(this);
    }

    /** Measures the layer at index in the node: by default what it encloses, unchanged. */
    default long measure(LayoutItem node, int index, long constraints) {
        return node.measureLayer(index + 1, constraints);
    }

    /** Draws behind what this layer encloses; w and h are the layer's size. */
    default void draw(LayoutItem node, Canvas canvas, int w, int h) {
    }

    /** Writes the data the parent's policy reads. */
    default void parentData(LayoutItem node) {
    }

    /**
     * Takes a tap (kind 0), long press (1), vertical (2) or horizontal (5) drag by delta px; true when taken.
     * Every layer under the pointer also hears when it is pressed (3) and released (4).
     */
    default boolean pointer(LayoutItem node, int kind, float delta) {
        return false;
    }

    static long size(int width, int height) {
        return (long) width << 32 | (height & 0xFFFFFFFFL);
    }

    static int width(long size) {
        return (int) (size >> 32);
    }

    static int height(long size) {
        return (int) size;
    }

    /** The ARGB of a colour packed as the code packs it (sRGB ARGB in the high 32 bits). */
    static int argb(long color) {
        return (int) (color >>> 32);
    }

    final class Chain implements ElementAdapter {
        final UiModifier outer;
        final UiModifier inner;

        Chain(UiModifier outer, UiModifier inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void elements(List<UiModifier> out) {
            outer.elements(out);
            inner.elements(out);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Chain && ((Chain) o).outer.equals(outer) && ((Chain) o).inner.equals(inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + inner.hashCode();
        }
    }

    /** Padding in dp on each side. */
    final class Padding implements ElementAdapter {
        final float start, top, end, bottom;

        public Padding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public long measure(LayoutItem node, int index, long c) {
            MeasureScope s = node.scope;
            int l = s.toPx(start), t = s.toPx(top), r = s.toPx(end), b = s.toPx(bottom);
            long inner = node.measureLayer(index + 1, ConstraintBounds.offset(c, l + r, t + b));
            node.innerX[index] = l;
            node.innerY[index] = t;
            return size(ConstraintsOps.constrainWidth(width(inner) + l + r, c), ConstraintsOps.constrainHeight(height(inner) + t + b, c));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Padding && ((Padding) o).start == start && ((Padding) o).top == top && ((Padding) o).end == end && ((Padding) o).bottom == bottom;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(start) + 31 * Float.hashCode(top) + 961 * Float.hashCode(end) + 29791 * Float.hashCode(bottom);
        }
    }

    /**
     * Size bounds in dp (NaN leaves a bound as it comes) and fill fractions (NaN: no fill) of the
     * incoming maximum.
     */
    final class Size implements ElementAdapter {
        final float minWidth, maxWidth, minHeight, maxHeight, fillWidth, fillHeight;

        public Size(float minWidth, float maxWidth, float minHeight, float maxHeight, float fillWidth, float fillHeight) {
            this.minWidth = minWidth;
            this.maxWidth = maxWidth;
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;
            this.fillWidth = fillWidth;
            this.fillHeight = fillHeight;
        }

        @Override
        public long measure(LayoutItem node, int index, long c) {
            MeasureScope s = node.scope;
            int minW = ConstraintBounds.minWidth(c), maxW = ConstraintBounds.maxWidth(c);
            int minH = ConstraintBounds.minHeight(c), maxH = ConstraintBounds.maxHeight(c);
            if (!Float.isNaN(fillWidth) && maxW != ConstraintBounds.INFINITY) minW = maxW = Math.max(minW, Math.round(maxW * fillWidth));
            if (!Float.isNaN(fillHeight) && maxH != ConstraintBounds.INFINITY) minH = maxH = Math.max(minH, Math.round(maxH * fillHeight));
            int[] w = bound(s, minWidth, maxWidth, minW, maxW), h = bound(s, minHeight, maxHeight, minH, maxH);
            long inner = node.measureLayer(index + 1, ConstraintBounds.of(w[0], w[1], h[0], h[1]));
            return size(ConstraintsOps.constrainWidth(width(inner), c), ConstraintsOps.constrainHeight(height(inner), c));
        }

        private static int[] bound(MeasureScope s, float min, float max, int inMin, int inMax) {
            int lo = Float.isNaN(min) ? inMin : ConstraintBounds.constrain(s.toPx(min), inMin, inMax);
            int hi = Float.isNaN(max) ? inMax : ConstraintBounds.constrain(s.toPx(max), inMin, inMax);
            return new int[] {Math.min(lo, hi), Math.max(lo, hi)};
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Size)) return false;
            Size z = (Size) o;
            return Float.compare(z.minWidth, minWidth) == 0 && Float.compare(z.maxWidth, maxWidth) == 0 && Float.compare(z.minHeight, minHeight) == 0
                    && Float.compare(z.maxHeight, maxHeight) == 0 && Float.compare(z.fillWidth, fillWidth) == 0 && Float.compare(z.fillHeight, fillHeight) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(minWidth) + 31 * Float.hashCode(maxWidth) + 961 * Float.hashCode(minHeight) + 7 * Float.hashCode(maxHeight) + 3 * Float.hashCode(fillWidth) + Float.hashCode(fillHeight);
        }
    }

    /** A fill (or, with a stroke width in dp, a border) in a colour and shape; a clip when clip is set. */
    final class Background implements ElementAdapter {
        final long color;
        final ClipShape shape;
        final float stroke;
        final boolean clip;

        public Background(long color, ClipShape shape, float stroke, boolean clip) {
            this.color = color;
            this.shape = shape;
            this.stroke = stroke;
            this.clip = clip;
        }

        @Override
        public void draw(LayoutItem node, Canvas canvas, int w, int h) {
            float density = node.scope.density;
            if (clip) {
                if (shape == null) canvas.clipRect(0, 0, w, h); else canvas.clipPath(shape.outline(w, h, density));
                return;
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(argb(color));
            if (stroke > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(stroke * density);
            }
            float inset = stroke > 0 ? stroke * density / 2 : 0;
            if (shape == null) canvas.drawRect(inset, inset, w - inset, h - inset, paint);
            else {
                float r = shape.radius(w, h, density);
                canvas.drawRoundRect(new RectF(inset, inset, w - inset, h - inset), r, r, paint);
            }
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Background && ((Background) o).color == color && java.util.Objects.equals(((Background) o).shape, shape)
                    && ((Background) o).stroke == stroke && ((Background) o).clip == clip;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + java.util.Objects.hashCode(shape) + Float.hashCode(stroke) + (clip ? 1 : 0);
        }
    }

    /** layoutId(tag): a tag the parent's policy finds its child by. */
    final class Tag implements ElementAdapter {
        final Object tag;

        public Tag(Object tag) {
            this.tag = tag;
        }

        @Override
        public void parentData(LayoutItem node) {
            node.tag = tag;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Tag && ((Tag) o).tag.equals(tag);
        }

        @Override
        public int hashCode() {
            return tag.hashCode();
        }
    }

    /**
     * Scrolling (vertical, or horizontal): what it encloses is measured unbounded along the axis,
     * clipped and moved back by the state's value.
     */
    final class Scroll implements ElementAdapter {
        final ScrollState state;
        final boolean enabled;
        final boolean vertical;

        public Scroll(ScrollState state, boolean enabled, boolean vertical) {
            this.state = state;
            this.enabled = enabled;
            this.vertical = vertical;
        }

        @Override
        public long measure(LayoutItem node, int index, long c) {
            int inf = ConstraintBounds.INFINITY;
            long inner = node.measureLayer(index + 1, vertical ? ConstraintBounds.of(ConstraintBounds.minWidth(c), ConstraintBounds.maxWidth(c), 0, inf)
                    : ConstraintBounds.of(0, inf, ConstraintBounds.minHeight(c), ConstraintBounds.maxHeight(c)));
            int w = ConstraintsOps.constrainWidth(width(inner), c), h = ConstraintsOps.constrainHeight(height(inner), c);
            state.setMax(vertical ? height(inner) - h : width(inner) - w);
            if (vertical) node.innerY[index] = -state.getValue(); else node.innerX[index] = -state.getValue();
            return size(w, h);
        }

        @Override
        public void draw(LayoutItem node, Canvas canvas, int w, int h) {
            canvas.clipRect(0, 0, w, h);
        }

        @Override
        public boolean pointer(LayoutItem node, int kind, float delta) {
            if (kind != (vertical ? 2 : 5) || !enabled) return false;
            state.scrollBy(-delta);
            return true;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Scroll && ((Scroll) o).state == state && ((Scroll) o).enabled == enabled && ((Scroll) o).vertical == vertical;
        }

        @Override
        public int hashCode() {
            return state.hashCode() + (enabled ? 1 : 0) + (vertical ? 2 : 0);
        }
    }

    /** Draws a painter (tinted) filling the layer, sized to its intrinsic size within the constraints. */
    final class Image implements ElementAdapter {
        final ImageSource painter;
        final long tint;

        public Image(ImageSource painter, long tint) {
            this.painter = painter;
            this.tint = tint;
        }

        @Override
        public long measure(LayoutItem node, int index, long c) {
            int w = ConstraintsOps.constrainWidth(Math.max(0, painter.getIntrinsicWidth()), c);
            int h = ConstraintsOps.constrainHeight(Math.max(0, painter.getIntrinsicHeight()), c);
            node.measureLayer(index + 1, ConstraintBounds.of(w, w, h, h));
            return size(w, h);
        }

        @Override
        public void draw(LayoutItem node, Canvas canvas, int w, int h) {
            painter.draw(canvas, w, h, tint);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Image && ((Image) o).painter == painter && ((Image) o).tint == tint;
        }

        @Override
        public int hashCode() {
            return painter.res * 31 + Long.hashCode(tint);
        }
    }

    /** drawBehind: the painter draws on the layer's canvas (w x h px) before what the layer encloses. */
    final class DrawBehind implements ElementAdapter {
        /** Draws into a w x h px box; density is px per dp. */
        public interface Painter {
            void draw(Canvas canvas, int w, int h, float density);
        }

        final Painter painter;

        public DrawBehind(Painter painter) {
            this.painter = painter;
        }

        @Override
        public void draw(LayoutItem node, Canvas canvas, int w, int h) {
            painter.draw(canvas, w, h, node.scope.density);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof DrawBehind && ((DrawBehind) o).painter == painter;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(painter);
        }
    }

    /** alpha(a): what the layer encloses is drawn with this opacity. */
    final class Alpha implements ElementAdapter {
        final float alpha;

        public Alpha(float alpha) {
            this.alpha = alpha;
        }

        @Override
        public void draw(LayoutItem node, Canvas canvas, int w, int h) {
            if (alpha < 1f) canvas.saveLayerAlpha(0, 0, w, h, Math.round(Math.max(0f, alpha) * 255));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Alpha && ((Alpha) o).alpha == alpha;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(alpha);
        }
    }
}
