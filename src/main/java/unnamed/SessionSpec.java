/*
 * Holds a capture session's settings exactly as the constructor receives them. The fields are
 * final, but the lists are stored as given and not copied, so whoever passed them in can still
 * change them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A capture session's settings: outputs, callbacks and the repeating capture (CameraX SessionConfig). */
public final class SessionSpec {
    public final List outputConfigs;
    public final List deviceStateCallbacks;
    public final List sessionStateCallbacks;
    public final List repeatingCallbacks;
    public final CaptureSpec captureConfig;
    public final Object errorListener;
    public final Object inputConfiguration;
    public final int sessionType;

    public SessionSpec(List outputConfigs, List deviceStateCallbacks, List sessionStateCallbacks, List repeatingCallbacks, CaptureSpec captureConfig,
            Object errorListener, Object inputConfiguration, int sessionType) {
        this.outputConfigs = outputConfigs;
        this.deviceStateCallbacks = deviceStateCallbacks;
        this.sessionStateCallbacks = sessionStateCallbacks;
        this.repeatingCallbacks = repeatingCallbacks;
        this.captureConfig = captureConfig;
        this.errorListener = errorListener;
        this.inputConfiguration = inputConfiguration;
        this.sessionType = sessionType;
    }

    /** A session with nothing in it. */
    public static SessionSpec defaults() {
        // Each call builds four fresh empty lists and a new empty capture spec, so two default
        // sessions never share a list. The listener and input stay null, and the session type is
        // 0.
        return new SessionSpec(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new CaptureSpecBuilder().build(), null, null, 0);
    }
}
