package unnamed;

/** A state holder (MutableValue) handed on as a readable value. */
public interface ValueHolder extends ValueSource {
}
