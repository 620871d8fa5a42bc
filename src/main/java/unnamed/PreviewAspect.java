package unnamed;

import android.util.Rational;

/** The aspect ratio a preview's surface is measured against: 16:9. */
public final class PreviewAspect {
    public static final Rational REFERENCE_RATIO = new Rational(16, 9);

    private PreviewAspect() {}
}
