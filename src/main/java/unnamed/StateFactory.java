/*
 * Factory methods that wrap a value in a new MutableValue or ObservableState.
 */
package unnamed;

public final class StateFactory {
    public static <T> MutableValue<T> create(T value) {
        return new MutableValue<>(value);
    }

    public static ObservableState of(Object value) {
        return new ObservableState(value);
    }
}
