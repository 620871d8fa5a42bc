package unnamed;

public final class LabelLambdas {
    /** The invite card's button label. */
    public static final Content inviteButtonLabel = ButtonStyle.buttonLabel(null, org.lanvenix.plus.R.string.invite);
}
