package unnamed;

/** The image reader zero-shutter-lag reprocessing reads from (CameraX SafeCloseImageReaderProxy). */
public final class ReprocessCapture {
}
