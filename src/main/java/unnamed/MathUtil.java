/*
 * Wraps a value in a new MutableValue, an observable snapshot state cell.
 */
package unnamed;

public final class MathUtil {
    /** mutableStateOf. */
    public static MutableValue state(Object value) {
        return new MutableValue<>(value);
    }
}
