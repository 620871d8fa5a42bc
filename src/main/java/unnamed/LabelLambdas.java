package unnamed;

public final class LabelLambdas {
    /** Placeholder: the invite button's label; owned by the invite issue. */
    public static final Content inviteButtonLabel = new Content(0, true, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, f) -> {
        throw new UnsupportedOperationException("LabelLambdas.inviteButtonLabel");
    });
}
