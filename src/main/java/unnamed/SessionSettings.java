package unnamed;

/** A use case's session settings (CameraX SessionConfig). */
public class SessionSettings {
}
