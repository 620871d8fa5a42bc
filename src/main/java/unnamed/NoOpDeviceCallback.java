/*
 * A camera device state callback whose open, disconnect and error hooks all take no action on the
 * device they receive.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

/** A camera device callback that does nothing. */
public final class NoOpDeviceCallback extends CameraDevice.StateCallback {
    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
    }

    @Override
    public void onError(CameraDevice camera, int error) {
    }
}
