/*
 * Composes one text for a device's button, choosing its label or, when the label is empty, its
 * number.
 */
package unnamed;

import kotlin.Unit;

import uniffi.croft_plus_ffi.PlusDevice;

/** A device's button label: its label, or its number when it has none. */
public final class DeviceRowContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final PlusDevice device;

    public DeviceRowContent(PlusDevice device, byte kind) {
        this.device = device;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Only an empty label triggers the fallback; a label of one space still shows as the
        // label.
        String text = device.getLabel().isEmpty() ? device.getNumber() : device.getLabel();
        TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerBlock) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
