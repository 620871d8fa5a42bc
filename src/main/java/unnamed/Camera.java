package unnamed;

/** A camera as an app holds it (CameraX Camera): its information. */
public interface Camera {
    CameraInfo getCameraInfo();
}
