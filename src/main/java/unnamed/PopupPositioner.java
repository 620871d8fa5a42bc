package unnamed;

/** Places a tooltip spacing px from its anchor. */
public final class PopupPositioner {
    public final int spacing;

    public PopupPositioner(int spacing) {
        this.spacing = spacing;
    }
}
