package unnamed;

/** Font weights under the names the screens give them, and the full-width modifier. */
public final class ColorConstants {
    public static final TextWeight TEXT = TextWeight.NORMAL, onSurface = new TextWeight(500), TITLE = onSurface, HEADING = TextWeight.HEADING,
            EMPHASIS = TextWeight.HEADING;
    public static final jg1 FILL = new UiModifier.Size(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f, Float.NaN);
}
