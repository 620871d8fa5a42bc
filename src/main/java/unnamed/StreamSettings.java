package unnamed;

/** A use case's stream settings (CameraX StreamSpec). */
public class StreamSettings {
}
