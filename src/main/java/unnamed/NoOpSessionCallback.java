package unnamed;

import android.hardware.camera2.CameraCaptureSession;

/** A capture session callback that does nothing. */
public final class NoOpSessionCallback extends CameraCaptureSession.StateCallback {
    @Override
    public void onConfigured(CameraCaptureSession session) {
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
    }
}
