package unnamed;

import java.util.List;

/** The actions a list offers, in order. */
public final class ListSpec {
    public final List<ActionSpec> actions;

    public ListSpec(List<ActionSpec> actions) {
        this.actions = actions;
    }
}
