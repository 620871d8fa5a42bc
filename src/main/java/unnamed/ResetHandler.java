package unnamed;

/** Placeholder: the settings box's callback (kind 23) on the screen's state (settings issue). */
public final class ResetHandler implements FailureCallback {
    private final byte kind;

    public ResetHandler(MutableValue state, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("ResetHandler kind " + kind);
    }
}
