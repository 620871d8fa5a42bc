/*
 * Holds a camera option set tagged with a kind byte, and defines the named keys for camera2
 * options, each pairing a string id with its value type. Keys for individual capture request
 * fields are built on demand by createKey.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

/** Kind 16: options a capture takes on (CameraX Camera2ImplConfig), and the camera2 option keys. */
public final class ConfigAction implements OptionsConfig {
    /**
     * Prefix for every key that createKey builds, which keeps them apart from the fixed keys
     * below.
     */
    static final String REQUEST_OPTION_PREFIX = "camera2.captureRequest.option.";
    public static final CameraKey TEMPLATE_TYPE = new CameraKey("camera2.captureRequest.templateType", Integer.TYPE, null);
    public static final CameraKey DEVICE_STATE_CALLBACK = new CameraKey("camera2.cameraDevice.stateCallback", Object.class, null);
    public static final CameraKey SESSION_STATE_CALLBACK = new CameraKey("camera2.cameraCaptureSession.stateCallback", Object.class, null);
    public static final CameraKey CAPTURE_CALLBACK = new CameraKey("camera2.cameraCaptureSession.captureCallback", Object.class, null);
    public static final CameraKey PHYSICAL_CAMERA_ID = new CameraKey("camera2.cameraCaptureSession.physicalCameraId", String.class, null);
    public static final CameraKey STREAM_USE_CASE = new CameraKey("camera2.cameraCaptureSession.streamUseCase", Long.TYPE, null);

    public final CameraConfig config;
    public final byte kind;

    public ConfigAction(CameraConfig config, byte kind) {
        this.config = config;
        this.kind = kind;
    }

    public static CameraKey createKey(CaptureRequest.Key<?> key) {
        // For a request key named "android.control.aeMode" this gives the id
        // "camera2.captureRequest.option.android.control.aeMode", typed Object, with the original
        // request key kept alongside.
        return new CameraKey(REQUEST_OPTION_PREFIX + key.getName(), Object.class, key);
    }
}
