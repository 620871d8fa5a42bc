package unnamed;

import kotlin.Unit;

/** Selects tab index. */
public final class TabSelectAction implements ActionTask {
    private final int index;
    private final PinCallback selectedTab;

    public TabSelectAction(int index, PinCallback selectedTab) {
        this.index = index;
        this.selectedTab = selectedTab;
    }

    @Override
    public Object create() {
        selectedTab.setIntValue(index);
        return Unit.INSTANCE;
    }
}
