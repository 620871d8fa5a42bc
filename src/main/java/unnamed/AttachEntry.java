package unnamed;

import java.util.List;

/** A use case's entry in the attach state: its settings, and whether it is attached and active. */
public final class AttachEntry {
    public final SessionSettings sessionSettings;
    public final UseCaseSettings useCaseSettings;
    public final StreamSettings streamSettings;
    public final List captureTypes;
    public boolean attached;
    public boolean active;

    public AttachEntry(SessionSettings sessionSettings, UseCaseSettings useCaseSettings, StreamSettings streamSettings, List captureTypes) {
        this.sessionSettings = sessionSettings;
        this.useCaseSettings = useCaseSettings;
        this.streamSettings = streamSettings;
        this.captureTypes = captureTypes;
    }
}
