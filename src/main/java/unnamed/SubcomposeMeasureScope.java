package unnamed;

/** The measure scope of a layout that composes its items while measuring. */
public interface SubcomposeMeasureScope extends LayoutMeasureScope {
}
