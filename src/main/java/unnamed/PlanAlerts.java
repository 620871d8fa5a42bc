package unnamed;

import android.content.Context;

/** The daily plan-expiry check. */
public final class PlanAlerts {
    private PlanAlerts() {}

    public static void refresh(Context context) {
        throw new UnsupportedOperationException("plan expiry alerts (plan issue)");
    }
}
