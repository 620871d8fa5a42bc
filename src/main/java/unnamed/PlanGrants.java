package unnamed;

import android.content.Context;

import java.io.File;

/** The stored plan as the app reads it; PlanStore's entitlement file is read here once it joins. */
public final class PlanGrants {
    public static final PlanGrants store = new PlanGrants();

    public PlanWindow loadPlan(Context ctx) {
        // No entitlement file: no plan (PlanStore.readEntitlement's first test).
        if (!new File(ctx.getFilesDir(), "entitlement.bin").exists()) return null;
        throw new UnsupportedOperationException("stored plan: PlanStore.readEntitlement (plan issue)");
    }

    public boolean hasBusinessKey(Context ctx) {
        throw new UnsupportedOperationException("business key: PlanStore.isPremium (plan issue)");
    }
}
