package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Letter spacing in px. */
public final class ExtraWidthSpan extends MetricAffectingSpan {
    public final float spacing;

    public ExtraWidthSpan(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        float size = paint.getTextSize() * paint.getTextScaleX();
        if (size != 0) paint.setLetterSpacing(spacing / size);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        updateMeasureState(paint);
    }
}
