package unnamed;

/** A readable and writable state. */
public interface ValueState<T> extends SnapshotValue<T> {
}
