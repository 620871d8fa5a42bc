package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** A painter: one of the app's drawables, drawn scaled into a box, optionally tinted. */
public final class ImageSource {
    public final int res;
    final Drawable drawable;

    public ImageSource(int res, Drawable drawable) {
        this.res = res;
        this.drawable = drawable;
    }

    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    /** Draws into w x h; tint is a packed colour, 0 or the unspecified colour (16) for none. */
    public void draw(Canvas canvas, int w, int h, long tint) {
        Drawable d = drawable.mutate();
        d.setBounds(0, 0, w, h);
        d.setColorFilter(tint == 0 || tint == ColorUtils.DEFAULT ? null : new BlendModeColorFilter(UiModifier.argb(tint), BlendMode.SRC_IN));
        d.draw(canvas);
    }
}
