package unnamed;

/** A readable state. */
public interface StateValue extends ValueSource {
}
