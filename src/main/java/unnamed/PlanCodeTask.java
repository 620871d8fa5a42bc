package unnamed;

import android.content.Context;

/** Kind 8: provisions a plan from a code and number (MainActivity's debug extra plan_code). */
public final class PlanCodeTask implements Runnable {
    private final Context ctx;
    private final String number;
    private final String code;
    private final byte kind;

    public PlanCodeTask(Context ctx, String number, String code, byte kind) {
        this.ctx = ctx;
        this.number = number;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("plan code provisioning (plan issue)");
    }
}
