/*
 * Keeps two lookup tables that map camera stream use-case values to capture kinds, and builds
 * config changes that set the use-case option. Both tables are filled in the static block only on
 * API 33 or later, so on older releases they stay empty. isSupportedCombination reads them: a
 * sharing capture must match a table entry exactly, and any other kind only needs to be listed for
 * the value. setStreamUseCase and isStreamSharingAllowed read only the given CameraConfig.
 */
package unnamed;

import android.hardware.camera2.CameraMetadata;
import android.os.Build;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class CameraStreamUseCases {
    /**
     * The option key holds a long value and has null as its default.
     */
    public static final CameraKey streamUseCaseKey = new CameraKey("camera2.streamSpec.streamUseCase", Long.TYPE, null);
    /**
     * Maps a use-case value to the capture kinds that may use it on their own. For example, value
     * 1 admits PREVIEW, METERING_REPEATING and IMAGE_ANALYSIS.
     */
    public static final HashMap singleUseCombos = new HashMap();
    /**
     * Maps a use-case value to the exact set of kinds a sharing stream must combine. Only values 4
     * and 3 have entries.
     */
    public static final HashMap sharingCombos = new HashMap();

    static {
        // Below API 33 nothing is added, so every lookup misses.
        if (Build.VERSION.SDK_INT >= 33) {
            HashSet<CaptureKind> hashSet = new HashSet<>();
            hashSet.add(CaptureKind.PREVIEW);
            hashSet.add(CaptureKind.METERING_REPEATING);
            singleUseCombos.put(4L, hashSet);
            HashSet<CaptureKind> hashSet2 = new HashSet<>();
            hashSet2.add(CaptureKind.PREVIEW);
            hashSet2.add(CaptureKind.METERING_REPEATING);
            hashSet2.add(CaptureKind.IMAGE_ANALYSIS);
            singleUseCombos.put(1L, hashSet2);
            HashSet<CaptureKind> hashSet3 = new HashSet<>();
            hashSet3.add(CaptureKind.IMAGE_CAPTURE);
            singleUseCombos.put(2L, hashSet3);
            HashSet<CaptureKind> hashSet4 = new HashSet<>();
            hashSet4.add(CaptureKind.VIDEO_CAPTURE);
            singleUseCombos.put(3L, hashSet4);
            HashSet<CaptureKind> hashSet5 = new HashSet<>();
            hashSet5.add(CaptureKind.PREVIEW);
            hashSet5.add(CaptureKind.IMAGE_CAPTURE);
            hashSet5.add(CaptureKind.VIDEO_CAPTURE);
            sharingCombos.put(4L, hashSet5);
            HashSet<CaptureKind> hashSet6 = new HashSet<>();
            hashSet6.add(CaptureKind.PREVIEW);
            hashSet6.add(CaptureKind.VIDEO_CAPTURE);
            sharingCombos.put(3L, hashSet6);
        }
    }

    /**
     * Returns null when the config already holds j, so a caller gets no change to apply. Otherwise
     * it copies the config into a builder, puts j under the key and wraps the builder with tag 16.
     * For example, a config holding 3 with j = 3 gives null, and with j = 4 gives an action.
     */
    public static ConfigAction setStreamUseCase(CameraConfig cameraConfig, long j) {
        CameraKey cameraKey = streamUseCaseKey;
        if (cameraConfig.containsOption(cameraKey) && ((Long) cameraConfig.retrieveOption(cameraKey)).longValue() == j) {
            return null;
        }
        ConfigBuilder builder = ConfigBuilder.from(cameraConfig);
        builder.put(cameraKey, j);
        return new ConfigAction(builder, (byte) 16);
    }

    public static boolean isSupportedCombination(CaptureKind captureKind, long j, List list) {
        if (Build.VERSION.SDK_INT < 33) {
            return false;
        }
        CaptureKind streamSharing = CaptureKind.STREAM_SHARING;
        if (captureKind == streamSharing) {
            Long valueOf = Long.valueOf(j);
            HashMap hashMap = sharingCombos;
            if (!hashMap.containsKey(valueOf)) {
                return false;
            }
            Set set = (Set) hashMap.get(Long.valueOf(j));
            // Equal sizes plus membership of every element is an exact match only when the list
            // has no repeats. For value 3, [PREVIEW, VIDEO_CAPTURE] passes, while [PREVIEW] fails
            // on size.
            if (list.size() != set.size()) {
                return false;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (!set.contains((CaptureKind) it.next())) {
                    return false;
                }
            }
            return true;
        }
        Long valueOf2 = Long.valueOf(j);
        HashMap hashMap2 = singleUseCombos;
        // A non-sharing kind passes when the value has an entry whose set contains that kind. For
        // example, IMAGE_ANALYSIS with 1 is true, and with 4 it is false.
        if (!hashMap2.containsKey(valueOf2) || !((Set) hashMap2.get(Long.valueOf(j))).contains(captureKind)) {
            return false;
        }
        return true;
    }

    public static boolean isStreamSharingAllowed(CameraConfig cameraConfig, CaptureKind captureKind) {
        // An absent flag counts as FALSE, so sharing is blocked only when the flag is set to true.
        if (((Boolean) cameraConfig.get(CameraFlags.SHARING_DISABLED, Boolean.FALSE)).booleanValue()) {
            return false;
        }
        CameraKey cameraKey = CameraProperties.HARDWARE_LEVEL;
        // The hardware-level option must be present and equal to LEGACY, or the answer is false.
        if (!cameraConfig.containsOption(cameraKey) || ((Integer) cameraConfig.retrieveOption(cameraKey)).intValue() != CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            return false;
        }
        int ordinal = captureKind.ordinal();
        // Once both checks pass, only the capture kind declared first in the enum (ordinal 0) is
        // allowed.
        if (ordinal == 0) {
            return true;
        }
        return false;
    }
}
