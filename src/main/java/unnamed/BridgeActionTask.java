/*
 * Turns one of three link settings for a group on or off through BridgeClient.setLinkEnabled, with
 * the setting picked by kind when the task is invoked. Kind 0 sets "send" and kind 1 sets "find",
 * both to flag as given. Any other kind sets "pause" to the opposite of flag.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

/**
 * Toggles one link setting ("send", "find" or "pause") through the bridge.
 */
public final class BridgeActionTask implements Function0<Object> {

    public final byte kind;
    public final Context ctx;
    public final String groupId;
    public final boolean flag;

    public BridgeActionTask(Context ctx, String groupId, boolean flag, byte kind) {
        this.kind = kind;
        this.ctx = ctx;
        this.groupId = groupId;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Uri bridgeUri = BridgeClient.bridgeUri;
                BridgeClient.setLinkEnabled(this.ctx, this.groupId, "send", this.flag);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Uri bridgeUri = BridgeClient.bridgeUri;
                BridgeClient.setLinkEnabled(this.ctx, this.groupId, "find", this.flag);
                return kotlin.Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 lands here, and flag is inverted, so a true flag
            // writes pause = false.
            default: {
                Uri bridgeUri = BridgeClient.bridgeUri;
                BridgeClient.setLinkEnabled(this.ctx, this.groupId, "pause", !this.flag);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
