package unnamed;

import android.content.Context;
import android.util.Log;

/** Kind 3, at each launch: resumes the background listener when Plus or a bucket is set up, as after a reboot. */
public final class StartupTask implements Runnable {
    private final Context ctx;
    private final byte kind;

    public StartupTask(Context ctx, byte kind) {
        this.ctx = ctx;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) throw new IllegalStateException("unexpected case");
        try {
            if (MessagingBridge2.shared.getEngine(ctx).status().getPlus()
                    || MessagingBridge2.shared.getEngine(ctx).bucketConfigured()) {
                ListenStarter.start(ctx);
            }
        } catch (Throwable t) {
            Log.w("plus", "startup: " + t.getMessage());
        }
    }
}
