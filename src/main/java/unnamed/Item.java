package unnamed;

/** An element of an ItemSet. */
public final class Item {
}
