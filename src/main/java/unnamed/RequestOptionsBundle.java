package unnamed;

/** The capture request options among a use case's options (CameraX CaptureRequestOptions). */
public final class RequestOptionsBundle extends CameraConfig {
}
