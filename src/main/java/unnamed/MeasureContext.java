package unnamed;

/** A node that measures children by index. */
public interface MeasureContext {
}
