package unnamed;

/** Placeholder: kind 3 revokes a device through the sign-in stand-in, kind 4 confirms the plan dialog (settings and plan issues). */
public final class DeviceAction implements ActionTask {
    private final byte kind;

    public DeviceAction(Object first, FailureCallback callback, MutableValue state, Object second, Object third, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("DeviceAction kind " + kind);
    }
}
