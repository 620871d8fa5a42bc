package unnamed;

import android.content.Context;

public final class PlanRedeemer {
    /** The phone number pattern the redeem form checks (its value is the plan issue's; unset until then). */
    public static final Mutex lock = new Mutex((byte) 0);

    public static String buildPayload(Context ctx) {
        throw new UnsupportedOperationException("plan grant payload (plan issue)");
    }
}
