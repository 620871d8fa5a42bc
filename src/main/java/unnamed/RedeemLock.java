package unnamed;

/** The holder PlanRedeemer.lock is read as. */
public interface RedeemLock {
}
