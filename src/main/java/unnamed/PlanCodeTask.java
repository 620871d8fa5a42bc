package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import uniffi.croft_plus_ffi.PlanGrant;

/** Redeems a plan code for a number at the plan server; the plan it grants is stored, a refusal is kept and shown. */
public final class PlanCodeTask implements Runnable {
    private final Context ctx;
    private final String number;
    private final String code;

    public PlanCodeTask(Context ctx, String number, String code, byte kind) {
        this.ctx = ctx.getApplicationContext();
        this.number = number;
        this.code = code;
    }

    @Override
    public void run() {
        String why = redeem(ctx, number, code);
        if (!why.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ctx, why, Toast.LENGTH_LONG).show());
        }
    }

    /** Redeems the code and keeps it with the server's refusal ("" when the plan was granted and stored). */
    static String redeem(Context ctx, String number, String code) {
        String why = "";
        try {
            PlanGrant grant = MessagingBridge2.shared.getEngine(ctx).redeemCoupon(code, "https://plans.example", number, Build.MODEL);
            PlanStore.INSTANCE.saveEntitlement(ctx, new PlanWindow(grant.getUntil(), grant.getPlan(), "code",
                    System.currentTimeMillis(), code, grant.getBound()));
        } catch (Throwable t) {
            why = String.valueOf(t.getMessage()).replaceFirst("^v1=", "");
        }
        ctx.getSharedPreferences("plan_code", 0).edit().putString("code", code).putString("number", number)
                .putString("why", why).apply();
        return why;
    }
}
