package unnamed;

/** Font weights under the names the screens give them, and the full-width modifier. */
public final class ColorConstants extends TextWeight {
    public static final ColorConstants TITLE = new ColorConstants(500);
    public static final TextWeight TEXT = TextWeight.NORMAL, onSurface = TITLE, HEADING = TextWeight.HEADING,
            EMPHASIS = TextWeight.HEADING;

    /** The linear easing, kept here by name only: animations snap, so it carries no curve. */
    public static final ColorConstants LINEAR_INCOMING = new ColorConstants(0);

    private ColorConstants(int weight) {
        super(weight);
    }

    public static final ElementAdapter FILL = new UiModifier.Size(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f, Float.NaN);
}
