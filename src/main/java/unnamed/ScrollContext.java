package unnamed;

/** A scrolling layout: the axis it is laid out along and the axis its scroll state runs along. */
public final class ScrollContext {
    public final Layout layout;
    public final MutableValue<Orientation> orientationState;

    public ScrollContext(Layout layout, MutableValue<Orientation> orientationState) {
        this.layout = layout;
        this.orientationState = orientationState;
    }

    public interface Layout {
        Orientation getOrientation();
    }
}
