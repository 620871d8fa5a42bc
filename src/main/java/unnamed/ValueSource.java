package unnamed;

/** A readable state. */
public interface ValueSource {
    Object getValue();
}
