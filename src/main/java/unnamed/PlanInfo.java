package unnamed;

/** The plan as the LAN check shows it: its state ("active" while it runs) and its end. */
public final class PlanInfo {
    public final String state;
    public final long expiresAt;

    public PlanInfo(String state, long expiresAt) {
        this.state = state;
        this.expiresAt = expiresAt;
    }

    /** The locally stored plan window, or null without one. */
    public static PlanInfo of(PlanWindow window) {
        return window == null ? null : new PlanInfo(PlanWindow.isActive(window) ? "active" : "expired", window.until);
    }
}
