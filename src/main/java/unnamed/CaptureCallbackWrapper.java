package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** A camera2 capture callback as a repeating capture's callback (CameraX CaptureCallbackContainer). */
public final class CaptureCallbackWrapper {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
