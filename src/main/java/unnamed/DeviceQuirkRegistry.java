package unnamed;

/** The quirks of this device (CameraX DeviceQuirks); none are known for the device this runs on. */
public final class DeviceQuirkRegistry {
    public static final QuirkSet quirks = new QuirkSet();

    private DeviceQuirkRegistry() {}
}
