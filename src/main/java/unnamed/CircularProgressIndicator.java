package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public final class CircularProgressIndicator {
    /**
     * The indeterminate circular progress indicator (CircularProgressLambda): a 40dp ring, its
     * track under an arc of three quarters from the top; the spin snaps to that arc. Defaults bits:
     * 2 colour (the scheme's primary), 4 stroke width (4dp), 8 track (none).
     */
    public static void render(ModifierChain modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            UiComposer composer, int changed, int defaults) {
        ColorScheme scheme = ColorScheme.of(composer);
        long arc = (defaults & 2) != 0 ? scheme.primary : color;
        float stroke = (defaults & 4) != 0 ? 4f : strokeWidth;
        boolean track = (defaults & 8) == 0;
        UiModifier m = Widgets.or(modifier).then(new UiModifier.Size(40f, 40f, 40f, 40f, Float.NaN, Float.NaN)).then(new UiModifier.DrawBehind((canvas, w, h, density) -> {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(stroke * density);
            p.setStrokeCap(strokeCap == 1 ? Paint.Cap.ROUND : strokeCap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            float inset = stroke * density / 2;
            RectF r = new RectF(inset, inset, w - inset, h - inset);
            if (track) {
                p.setColor(UiModifier.argb(trackColor));
                canvas.drawOval(r, p);
            }
            p.setColor(UiModifier.argb(arc));
            canvas.drawArc(r, -90f, 270f, false, p);
        }));
        LayoutItem.emit(composer, StackPolicy.DEFAULT, m, null);
    }
}
