package unnamed;

/** A pair of two values. */
public final class KeyInput extends ValuePair {
    public KeyInput(Object first, Object second) {
        super(first, second);
    }
}
