package unnamed;

/** The composition locals in force; see CompositionMarker. */
public interface tw {
}
