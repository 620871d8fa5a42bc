package unnamed;

/** A density and font scale. */
public interface DensitySource {
}
