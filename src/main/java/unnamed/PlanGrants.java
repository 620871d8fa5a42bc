package unnamed;

/** The stored plan under the name the bridge reads it by. */
public final class PlanGrants {
    public static final PlanStore store = PlanStore.INSTANCE;
}
