package unnamed;

/** The still capture's metadata listener (CameraX CameraCaptureCallback). */
public final class CaptureMetadataListener {
}
