package unnamed;

/** A scope that knows the layout direction. */
public interface LayoutScope {
    LayoutDirection getLayoutDirection();
}
