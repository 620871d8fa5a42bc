package unnamed;

/** A stored plan: its end, name, source, issue time, code and whether it was checked. */
public final class PlanWindow {
    public final long until;
    public final String plan;
    public final String source;
    public final long issued;
    public final String code;
    public final boolean checked;

    public PlanWindow(long until, String plan, String source, long issued, String code, boolean checked) {
        this.until = until;
        this.plan = plan;
        this.source = source;
        this.issued = issued;
        this.code = code;
        this.checked = checked;
    }

    /** Active until its end time. */
    public static boolean isActive(PlanWindow plan) {
        return System.currentTimeMillis() < plan.until;
    }

    /** Active, or ended less than a day ago (the grace day), which a preview plan doesn't get. */
    public static boolean isValid(PlanWindow plan) {
        return isActive(plan) || !plan.source.equals("preview") && System.currentTimeMillis() < plan.until + 86400000L;
    }
}
