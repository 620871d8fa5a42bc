/*
 * Measures one piece of text for layout and caches each result on first request. getMetrics()
 * decides whether the text fits a boring single-line layout, and getDisplayText() strips styles
 * that do not affect metrics. getDesiredWidth() combines both to give a width, adding a half-unit
 * allowance in some cases. None of the caches are reset, so one instance serves one text, paint
 * and direction.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {
    /**
     * Null is a valid cached result meaning not boring, so metricsComputed tracks separately
     * whether the metrics were computed.
     */
    public BoringLayout.Metrics metrics;
    public boolean metricsComputed;
    /**
     * Null until getDisplayText() first runs.
     */
    public java.lang.CharSequence displayText;
    public final java.lang.CharSequence text;
    public final android.text.TextPaint paint;
    public final int textDirection;
    /**
     * NaN marks the width as not yet computed.
     */
    public float desiredWidth;
    public float intrinsicWidth;

    public TextMeasurer(CharSequence text, TextPaint paint, int i) {
        this.text = text;
        this.paint = paint;
        this.textDirection = i;
        this.desiredWidth = Float.NaN;
        this.intrinsicWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic textDirectionHeuristic = TextDirectionUtils.toHeuristic(this.textDirection);
            // From API 33 the platform call takes the direction heuristic directly. Earlier
            // versions test only left-to-right text and treat RTL text as not boring.
            if (Build.VERSION.SDK_INT >= 33) {
                this.metrics = LayoutApi33.measureBoring(this.text, this.paint, textDirectionHeuristic);
            } else if (!textDirectionHeuristic.isRtl(this.text, 0, this.text.length())) {
                this.metrics = BoringLayout.isBoring(this.text, this.paint, null);
            } else {
                this.metrics = null;
            }
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    public final java.lang.CharSequence getDisplayText() {
        java.lang.CharSequence stripReflowBreakingSpans;
        if (this.displayText != null) {
            return this.displayText;
        }
        java.lang.CharSequence charSequence2 = this.text;
        // Plain or unstyled text is used as is, without copying.
        if (!(charSequence2 instanceof Spanned) || !Logger.containsSpan((Spanned) charSequence2, CharacterStyle.class)) {
            stripReflowBreakingSpans = this.text;
        } else {
            java.lang.CharSequence charSequence3 = this.text;
            Spanned spanned = (Spanned) charSequence3;
            CharacterStyle[] characterStyleArr = spanned.getSpans(0, charSequence3.length(), CharacterStyle.class);
            if (characterStyleArr == null || characterStyleArr.length == 0) {
                stripReflowBreakingSpans = this.text;
            } else {
                // Drop character styles that do not change the text metrics
                SpannableString spannableString = null;
                for (CharacterStyle characterStyle : characterStyleArr) {
                    if (!(characterStyle instanceof MetricAffectingSpan)) {
                        // The copy is made lazily on the first removable span, so text with only
                        // metric-affecting spans stays the original object.
                        if (spannableString == null) {
                            spannableString = new SpannableString(charSequence3);
                        }
                        spannableString.removeSpan(characterStyle);
                    }
                }
                if (spannableString != null) {
                    charSequence3 = spannableString;
                }
                stripReflowBreakingSpans = charSequence3;
            }
        }
        this.displayText = stripReflowBreakingSpans;
        return stripReflowBreakingSpans;
    }

    public final float getDesiredWidth() {
        float desiredWidth2;
        if (!Float.isNaN(this.desiredWidth)) {
            return this.desiredWidth;
        }
        BoringLayout.Metrics metrics2 = getMetrics();
        // Missing metrics map to -1, which forces the full measurement below.
        float f = metrics2 != null ? (float) metrics2.width : -1;
        if (f < 0.0f) {
            // Rounded up, so a measured 37.2 becomes 38.
            desiredWidth2 = (float) Math.ceil(Layout.getDesiredWidth(getDisplayText(), 0, getDisplayText().length(), this.paint));
        } else {
            desiredWidth2 = f;
        }
        // A zero width gets no allowance.
        if (desiredWidth2 != 0.0f) {
            java.lang.CharSequence text = this.text;
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                // Either span type adds 0.5 and returns at once, so the letter-spacing allowance
                // is not added on top; for example, 40 becomes 40.5.
                if (Logger.containsSpan(spanned, ExtraWidthSpan.class) || Logger.containsSpan(spanned, OverhangSpan.class)) {
                    desiredWidth2 += 0.5f;
                    this.desiredWidth = desiredWidth2;
                    return desiredWidth2;
                }
            }
            // Otherwise, nonzero letter spacing adds 0.5, so 40 with spacing 0.05 becomes 40.5.
            if (this.paint.getLetterSpacing() != 0.0f) {
                desiredWidth2 += 0.5f;
            }
        }
        this.desiredWidth = desiredWidth2;
        return desiredWidth2;
    }
}
