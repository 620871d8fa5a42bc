/*
 * Exception that carries an integer reason code. It is built either from a message and an
 * AssertionError with a fixed code, or by copying the message, cause and reason from a
 * CameraAccessException. The static block builds an unmodifiable set of the five camera error
 * constants listed in recoverable.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CameraCharacteristicsException extends Exception {
    public final int reason;
    public static final Set RECOVERABLE_CODES;

    static {
        var recoverable = new int[]{
                CameraAccessException.CAMERA_IN_USE,
                CameraAccessException.MAX_CAMERAS_IN_USE,
                CameraAccessException.CAMERA_DISABLED,
                CameraAccessException.CAMERA_DISCONNECTED,
                CameraAccessException.CAMERA_ERROR,
        };
        var extendedCodes = new int[]{
                10001,
                10002,
        };

        var isRecoverable = new HashSet<Integer>(recoverable.length);
        for (var e : recoverable) isRecoverable.add(e);
        RECOVERABLE_CODES = Collections.unmodifiableSet(isRecoverable);

        var extended = new HashSet<Integer>(extendedCodes.length);
        for (var e : extendedCodes) extended.add(e);
        Collections.unmodifiableSet(extended);
    }

    public CameraCharacteristicsException(String message, AssertionError cause) {
        // The message puts the label first, then the code in parentheses, then the text, for
        // example "CAMERA_CHARACTERISTICS_CREATION_ERROR (10002): text".
        super(String.format("%s (%d): %s", "CAMERA_CHARACTERISTICS_CREATION_ERROR", 10002, message), cause);
        reason = 10002;
        if (RECOVERABLE_CODES.contains(10002)) {
            new CameraAccessException(10002, message, cause);
        }
    }

    public CameraCharacteristicsException(CameraAccessException cause){
        // The cause given to super is the CameraAccessException's own cause, not that exception
        // itself, while reason is copied from it.
        super(cause.getMessage(),cause.getCause());
        reason = cause.getReason();
    }
}
