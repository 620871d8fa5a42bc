/*
 * A no-argument click action that writes its fixed tab index into the shared selected-tab state
 * each time it is invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Selects tab index. */
public final class TabSelectAction implements Function0<Object> {
    private final int index;
    private final IntState selectedTab;

    public TabSelectAction(int index, IntState selectedTab) {
        this.index = index;
        this.selectedTab = selectedTab;
    }

    @Override
    public Object invoke() {
        selectedTab.setIntValue(index);
        return Unit.INSTANCE;
    }
}
