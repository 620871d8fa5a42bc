package unnamed;

/** Turns a use case's options into its session settings (CameraX SessionConfig.OptionUnpacker). */
public interface OptionUnpacker {
}
