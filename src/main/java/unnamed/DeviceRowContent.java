package unnamed;

import kotlin.jvm.functions.Function2;

/** A linked device's row label (SettingsScreenContent): not in the build yet (placeholder). */
public final class DeviceRowContent implements Function2<Object, Object, Object> {
    public final Object device;
    public final byte kind;

    public DeviceRowContent(Object device, byte kind) {
        this.device = device;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("device row");
    }
}
