package unnamed;

import android.content.Context;

import org.lanvenix.plus.R;

/** Background work on a context: kind 2 announces a plan state change. */
public final class ContextRunnable implements Runnable {
    private final Context ctx;
    private final boolean flag;

    public ContextRunnable(Context ctx, boolean flag, byte kind) {
        this.ctx = ctx;
        this.flag = flag;
    }

    @Override
    public void run() {
        PlanAlerts.post(ctx, ctx.getString(flag ? R.string.diag_plan_ok : R.string.diag_plan_no));
    }
}
