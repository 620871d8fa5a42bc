package unnamed;

/** A linked device's action in the settings screen (SettingsScreenContent): not in the build yet (placeholder). */
public final class DeviceAction implements ActionTask {
    public final Object[] values;
    public final byte kind;

    public DeviceAction(Object a, Object b, Object c, Object d, Object e, byte kind) {
        this.values = new Object[] {a, b, c, d, e};
        this.kind = kind;
    }

    @Override
    public Object run() {
        throw new UnsupportedOperationException("DeviceAction kind " + kind);
    }
}
