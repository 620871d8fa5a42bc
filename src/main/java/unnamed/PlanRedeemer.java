package unnamed;

import android.content.Context;

public final class PlanRedeemer {
    public static String buildPayload(Context ctx) {
        throw new UnsupportedOperationException("plan grant payload (plan issue)");
    }
}
