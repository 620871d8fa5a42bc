package unnamed;

/** The scope a layout measures its children in. */
public interface MeasuringScope extends LayoutScope {
}
