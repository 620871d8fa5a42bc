/*
 * Adds use-case option keys on top of CameraConfig; each key carries an id and a value type but no
 * platform token.
 */
package unnamed;

/** A use case's options (CameraX UseCaseConfig) and the option keys it reads. */
public class CameraFlags extends CameraConfig {
    public static final CameraKey SHARING_DISABLED = new CameraKey("camerax.core.useCase.streamSharingDisabled", Boolean.class, null);
    public static final CameraKey OPTION_UNPACKER = new CameraKey("camerax.core.useCase.sessionConfigUnpacker", OptionUnpacker.class, null);
    public static final CameraKey DEFAULT_SESSION_CONFIG = new CameraKey("camerax.core.useCase.defaultSessionConfig", SessionSpec.class, null);
    public static final CameraKey PREVIEW_STABILIZATION_MODE = new CameraKey("camerax.core.useCase.previewStabilizationMode", Integer.class, null);
    public static final CameraKey VIDEO_STABILIZATION_MODE = new CameraKey("camerax.core.useCase.videoStabilizationMode", Integer.class, null);

    /**
     * Reads the video stabilization option, falling back to 0 when it is absent.
     */
    public int getVideoStabilizationMode() {
        // A stored value that is not an Integer fails the cast, and a stored null fails when
        // unboxed to int.
        return (Integer) getOption(VIDEO_STABILIZATION_MODE, 0);
    }
}
