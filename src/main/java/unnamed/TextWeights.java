package unnamed;

/** Font weights under the names the screens give them, and the full-width modifier. */
public final class TextWeights extends TextWeight {
    public static final TextWeights TITLE = new TextWeights(500);
    public static final TextWeight TEXT = TextWeight.NORMAL, HEADING = TextWeight.HEADING,
            EMPHASIS = TextWeight.HEADING;

    /** The linear easing, kept here by name only: animations snap, so it carries no curve. */
    public static final TextWeights LINEAR_INCOMING = new TextWeights(0);

    private TextWeights(int weight) {
        super(weight);
    }

    public static final ElementAdapter FILL = new UiModifier.Size(Float.NaN, Float.NaN, Float.NaN, Float.NaN, 1f, Float.NaN);
}
