/*
 * Works out whether zero-shutter-lag reprocessing can be used on a camera and holds the objects
 * that support it. The constructor reads the capability list once and records whether a quirk
 * rules reprocessing out. The buffer, reprocessor, writer and still-session fields start null, and
 * zslActive starts false.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.media.ImageWriter;

import androidx.camera.camera2.internal.compat.quirk.ZslDisablerQuirk;

public final class ZslSupport {
    public final CameraCharacteristicsAccessor characteristics;
    public final MotionPair pool;
    public ReprocessCapture zslBuffer;
    public ImageReaderHolder reprocessor;
    public ImageWriter writer;
    public boolean zslActive;
    public CaptureMetadataListener stillSession;
    public boolean hasReprocessCapability;
    public boolean skipZslQuirk;

    public ZslSupport(CameraCharacteristicsAccessor characteristics) {
        this.hasReprocessCapability = false;
        this.skipZslQuirk = false;
        this.zslActive = false;
        this.characteristics = characteristics;
        // A null capability array leaves hasCapability false.
        int[] capabilities = (int[]) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        boolean hasCapability = false;
        if (capabilities != null) {
            int length = capabilities.length;
            int i = 0;
            // The scan stops at the first match, so duplicate entries make no difference.
            while (true) {
                if (i >= length) {
                    break;
                }
                // 4 is the private reprocessing capability
                if (capabilities[i] == 4) {
                    hasCapability = true;
                    break;
                }
                i++;
            }
        }
        this.hasReprocessCapability = hasCapability;
        // True whenever the quirk registry holds a ZslDisablerQuirk entry, whatever the capability
        // result.
        this.skipZslQuirk = CameraQuirks.quirks.get(ZslDisablerQuirk.class) != null;
        this.pool = new MotionPair(new ByteBufferFactory((byte) 16));
    }
}
