package unnamed;

/** A node that measures children by index. */
public interface MeasureContext {
    Object measureAt(int index);

    Object intrinsicAt(int index);
}
