package unnamed;

/** The subscription card's button labels. */
public final class ButtonLabels {
    public static final Content PRIMARY = ButtonStyle.buttonLabel("Subscribe"), SECONDARY = ButtonStyle.buttonLabel("Cancel plan");
}
