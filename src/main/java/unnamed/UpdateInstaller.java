package unnamed;

import android.content.Context;

/** Kind 0 ends the find-my-phone ring; kind 3 installs the staged updates. */
public final class UpdateInstaller implements Runnable {
    private final Context ctx;
    private final byte kind;

    public UpdateInstaller(Context ctx, byte kind) {
        this.ctx = ctx;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            FindMyPhoneAlarm.INSTANCE.stopAlarm(ctx);
            return;
        }
        throw new UnsupportedOperationException("install updates (updates issue)");
    }
}
