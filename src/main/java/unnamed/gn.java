package unnamed;

/** What a camera tells about itself (CameraX CameraInfo): its id. */
public final class gn {
    public final String cameraId;

    public gn(String cameraId) {
        this.cameraId = cameraId;
    }
}
