package unnamed;

import android.content.Context;

import java.util.regex.Pattern;

import org.json.JSONObject;

/** The plan code last entered (prefs plan_code) and the grant of the stored plan. */
public final class PlanRedeemer {
    /** The number a plan code is bound to: digits with an optional leading plus. */
    public static final ObjectRef lock = new ObjectRef((byte) 0);

    static {
        lock.value = Pattern.compile("\\+?[0-9]{6,15}");
    }

    public static String storedCode(Context ctx) {
        return ctx.getSharedPreferences("plan_code", 0).getString("code", "");
    }

    /** The number the last plan code was redeemed for, "" before any. */
    public static String storedNumber(Context ctx) {
        return ctx.getSharedPreferences("plan_code", 0).getString("number", "");
    }

    /** The stored plan's grant as JSON, "" without a plan. */
    public static String buildPayload(Context ctx) {
        PlanWindow plan = PlanStore.INSTANCE.readEntitlement(ctx);
        if (plan == null) return "";
        try {
            return new JSONObject().put("until", plan.until).put("plan", plan.plan).put("source", plan.source)
                    .put("code", plan.code).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
