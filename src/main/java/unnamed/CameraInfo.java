package unnamed;

/** What a camera tells about itself (CameraX CameraInfo): its id. */
public final class CameraInfo {
    public final String cameraId;

    public CameraInfo(String cameraId) {
        this.cameraId = cameraId;
    }
}
