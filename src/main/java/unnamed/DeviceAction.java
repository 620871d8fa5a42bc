package unnamed;

/** Kind 3: a device's button opens its dialog (state holds the device); kind 4 confirms the plan dialog (placeholder, plan issue). */
public final class DeviceAction implements ActionTask {
    private final Object first;
    private final MutableValue state;
    private final byte kind;

    public DeviceAction(Object first, FailureCallback callback, MutableValue state, Object second, Object third, byte kind) {
        this.first = first;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 3) throw new UnsupportedOperationException("DeviceAction kind " + kind);
        state.setValue(first);
        return Unit.INSTANCE;
    }
}
