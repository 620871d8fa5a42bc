package unnamed;

/** Placeholder: a settings row's tap (kinds 3 devices, 4 connection, 5 PIN, 6 about) choosing the detail pane (settings issue). */
public final class CallbackAdapter implements ActionTask {
    private final FailureCallback callback;
    private final byte kind;

    public CallbackAdapter(FailureCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("CallbackAdapter kind " + kind);
    }
}
