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
        // The run's own message (a failure, or the installer's result) is what update_status shows.
        try {
            String result = HubUpdater.installUpdates(ctx, new ByteSizeCheck((byte) 0));
            if (result != null) InstallState.message = result;
        } catch (Throwable t) {
            InstallState.message = t.getMessage() != null ? t.getMessage() : "The installer could not start.";
        } finally {
            InstallState.busy = false;
        }
    }
}
