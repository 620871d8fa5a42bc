package unnamed;

import kotlin.jvm.functions.Function2;

import uniffi.croft_plus_ffi.PlusStatus;

/** The settings screen's detail pane (PeerListContent mode 0): not in the build yet (placeholder). */
public final class ConnectionActions implements Function2<Object, Object, Object> {
    public final String title;
    public final PlusStatus status;
    public final Content settingsContent;
    public final PinCallback pinCallback;
    public final byte kind;

    public ConnectionActions(String title, PlusStatus status, Content settingsContent, PinCallback pinCallback, byte kind) {
        this.title = title;
        this.status = status;
        this.settingsContent = settingsContent;
        this.pinCallback = pinCallback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("settings detail pane");
    }
}
