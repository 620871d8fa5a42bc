package unnamed;

/** A readable state. */
public interface AnimatedValue extends ValueSource {
}
