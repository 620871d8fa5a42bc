package unnamed;

/** A readable and writable state. */
public interface SnapshotValue<T> extends ValueSource {
    @Override
    T getValue();

    void setValue(T value);
}
