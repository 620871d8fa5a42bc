package unnamed;

/** Something that can be iterated. */
public interface IterableSource extends Iterable {
}
