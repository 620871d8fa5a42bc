package unnamed;

import android.content.Context;

/** Background update work started by the PlusBridge update verbs: kind 1 checks the hub. */
public final class UpdateChecker implements Runnable {
    private final Context ctx;
    private final byte kind;

    public UpdateChecker(Context ctx, String arg, byte kind) {
        this.ctx = ctx;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) throw new IllegalStateException("unexpected case");
        HubUpdater.checkForUpdates(ctx);
    }
}
