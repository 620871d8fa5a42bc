package unnamed;

/** The subscription card's button labels. */
public final class ButtonLabels {
    /**
     * Two shared button labels whose subscribe and cancel-plan strings are read at composition.
     */
    public static final Content PRIMARY = ButtonStyle.buttonLabel(null, org.lanvenix.plus.R.string.subscribe), SECONDARY = ButtonStyle.buttonLabel(null, org.lanvenix.plus.R.string.cancel_plan);
}
