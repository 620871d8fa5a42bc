package unnamed;

/** Options a capture takes on (CameraX Config as a capture's implementation options). */
public interface OptionsConfig {
}
