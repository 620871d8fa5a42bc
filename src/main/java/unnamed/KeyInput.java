package unnamed;

/** A pair of two values. */
public final class KeyInput extends PendingUpdate {
    public KeyInput(Object first, Object second) {
        super(first, second);
    }
}
