package unnamed;

/** A nested menu's divider line. */
public final class DividerItem implements TreeItem {
    public static final DividerItem INSTANCE = new DividerItem();

    private DividerItem() {
    }
}
