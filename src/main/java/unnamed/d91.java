package unnamed;

/** A readable and writable state. */
public interface d91<T> extends SnapshotValue<T> {
}
