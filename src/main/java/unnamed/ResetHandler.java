package unnamed;

/** A settings screen action (SettingsScreenContent): not in the build yet (placeholder). */
public final class ResetHandler implements ActionTask, FailureCallback {
    public final Object target;
    public final byte kind;

    public ResetHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object run() {
        throw new UnsupportedOperationException("ResetHandler kind " + kind);
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("ResetHandler kind " + kind);
    }
}
