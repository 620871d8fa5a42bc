package unnamed;

/** A default that stands for no value. */
public final class NoneValue {
    public static final NoneValue INSTANCE = new NoneValue();

    private NoneValue() {
    }
}
