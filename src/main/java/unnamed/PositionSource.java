package unnamed;

/** Where a drag element reads the position to follow. */
public interface PositionSource {
}
