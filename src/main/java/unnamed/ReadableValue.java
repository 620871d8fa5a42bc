package unnamed;

/** A readable state. */
public interface ReadableValue extends ValueSource {
}
