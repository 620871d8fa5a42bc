package unnamed;

/** A preview's options (CameraX PreviewConfig). */
public final class PreviewOptions extends CameraFlags {
}
