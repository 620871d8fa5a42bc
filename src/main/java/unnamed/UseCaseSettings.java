package unnamed;

/** A use case's settings (CameraX UseCaseConfig). */
public class UseCaseSettings {
}
