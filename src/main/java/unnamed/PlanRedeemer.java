package unnamed;

import android.content.Context;

public final class PlanRedeemer {
    /** The phone number pattern the redeem form checks (its value is the plan issue's; unset until then). */
    public static final Mutex lock = new Mutex((byte) 0);

    public static String buildPayload(Context ctx) {
        throw new UnsupportedOperationException("plan grant payload (plan issue)");
    }

    /** The code of a redeem still waiting for its plan; none is kept until the plan issue's redeem flow keeps one. */
    public static String storedCode(Context ctx) {
        return null;
    }
}
