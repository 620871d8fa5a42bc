package unnamed;

/** One action offered for an item: its label and what it runs. */
public final class ActionSpec {
    public final String label;
    public final ActionTask action;

    public ActionSpec(String label, ActionTask action) {
        this.label = label;
        this.action = action;
    }
}
