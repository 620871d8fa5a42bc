package unnamed;

/** Placeholder: kind 7, the tap gesture's disposable effect that clears the pending press; owned by the gesture issue. */
public final class ResetStateEffect implements FailureCallback {
    public ResetStateEffect(MutableValue pending, InteractionState interaction, byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        throw new UnsupportedOperationException("ResetStateEffect");
    }
}
