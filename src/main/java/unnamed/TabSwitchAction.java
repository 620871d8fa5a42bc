package unnamed;

import kotlin.Unit;

/** Switches to tab index, whatever the value handed. */
public final class TabSwitchAction implements FailureCallback {
    private final PinCallback selectedTab;
    private final byte index;

    public TabSwitchAction(PinCallback selectedTab, byte index) {
        this.selectedTab = selectedTab;
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        selectedTab.setIntValue(index);
        return Unit.INSTANCE;
    }
}
