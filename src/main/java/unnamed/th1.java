package unnamed;

/** The composition locals in force; see CompositionMarker. */
public interface th1 extends tw {
}
