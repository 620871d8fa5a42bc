package unnamed;

/** Told of a connection's changes. */
public interface ConnectionCallback {
}
