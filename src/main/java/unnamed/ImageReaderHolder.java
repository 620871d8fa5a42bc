package unnamed;

/** The reprocessing surface's holder (CameraX ImmediateSurface). */
public final class ImageReaderHolder {
}
