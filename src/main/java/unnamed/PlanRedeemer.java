package unnamed;

import android.content.Context;

public final class PlanRedeemer {
    public static String buildPayload(Context ctx) {
        throw new UnsupportedOperationException("plan grant payload (plan issue)");
    }

    /** The code of a redeem still waiting for its plan; none is kept until the plan issue's redeem flow keeps one. */
    public static String storedCode(Context ctx) {
        return null;
    }
}
