package unnamed;

/** Selects tab index. */
public final class TabSelectAction implements ActionTask {
    private final int index;
    private final IntState selectedTab;

    public TabSelectAction(int index, IntState selectedTab) {
        this.index = index;
        this.selectedTab = selectedTab;
    }

    @Override
    public Object create() {
        selectedTab.setIntValue(index);
        return Unit.INSTANCE;
    }
}
