/*
 * Collects a session spec's parts in mutable public fields: output configs, a capture builder,
 * three callback lists, an error listener, an input configuration and the session type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What a SessionSpec is built from (CameraX SessionConfig.BaseBuilder). */
public class BaseCaptureConfigBuilder {
    public final List outputConfigs = new ArrayList<>();
    public final CaptureSpecBuilder captureBuilder = new CaptureSpecBuilder();
    public final List deviceStateCallbacks = new ArrayList<>();
    public final List sessionStateCallbacks = new ArrayList<>();
    public final List repeatingCallbacks = new ArrayList<>();
    public Object errorListener;
    public Object inputConfiguration;
    public int sessionType;
}
