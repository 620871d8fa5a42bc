package unnamed;

/** A settings screen action (SettingsScreenContent): not in the build yet (placeholder). */
public final class CallbackAdapter implements ActionTask, FailureCallback {
    public final Object target;
    public final byte kind;

    public CallbackAdapter(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object run() {
        throw new UnsupportedOperationException("CallbackAdapter kind " + kind);
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("CallbackAdapter kind " + kind);
    }
}
