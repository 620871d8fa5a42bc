package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** A lazy list's item holder: its current ItemState flows through state.flow. */
public final class ItemHolder {
    public final Source state;

    public ItemHolder(StateFlow<ItemState> flow) {
        this.state = new Source(flow);
    }

    public static final class Source {
        public final StateFlow<ItemState> flow;

        Source(StateFlow<ItemState> flow) {
            this.flow = flow;
        }
    }
}
