package unnamed;

import android.content.Context;

/** Background work on a context: kind 2 announces a plan state change. */
public final class ContextRunnable implements Runnable {
    public ContextRunnable(Context ctx, boolean flag, byte kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("plan change notice (plan issue)");
    }
}
