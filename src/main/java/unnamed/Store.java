package unnamed;

/** The values a global store keeps. */
public final class Store {
}
