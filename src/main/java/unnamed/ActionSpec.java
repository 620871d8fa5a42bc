package unnamed;

import kotlin.jvm.functions.Function0;

/** One action offered for an item: its label and what it runs. */
public final class ActionSpec {
    public final String label;
    public final Function0 action;

    public ActionSpec(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }
}
