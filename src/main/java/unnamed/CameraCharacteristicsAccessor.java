/*
 * Wraps a camera2 CameraCharacteristics and forwards each key lookup to it unchanged.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** A camera's characteristics, read key by key (CameraX CameraCharacteristicsCompat). */
public final class CameraCharacteristicsAccessor {
    public final CameraCharacteristics characteristics;

    public CameraCharacteristicsAccessor(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        // Gives whatever the platform returns, which is null for a key the camera lacks.
        return characteristics.get(key);
    }
}
