package unnamed;

/** A subcomposition a layout entry holds. */
public interface Subcomposition {
}
