package unnamed;

/** A readable state. */
public interface ObservedValue extends ValueSource {
}
