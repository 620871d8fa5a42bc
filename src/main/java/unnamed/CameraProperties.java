package unnamed;

/** Option keys a camera reports about itself. */
public final class CameraProperties {
    public static final CameraKey HARDWARE_LEVEL = new CameraKey("camera2.cameraCharacteristics.hardwareLevel", Integer.class, null);

    private CameraProperties() {}
}
