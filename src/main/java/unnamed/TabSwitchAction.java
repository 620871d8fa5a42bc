/*
 * A one-argument callback that ignores its argument and stores its byte index, widened to int, in
 * the shared selected-tab state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Switches to tab index, whatever the value handed. */
public final class TabSwitchAction implements Function1 {
    private final IntState selectedTab;
    private final byte index;

    public TabSwitchAction(IntState selectedTab, byte index) {
        this.selectedTab = selectedTab;
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        selectedTab.setIntValue(index);
        return Unit.INSTANCE;
    }
}
