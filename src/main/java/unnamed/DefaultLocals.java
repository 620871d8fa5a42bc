package unnamed;

public final class DefaultLocals {
    /** A composition local without a default. */
    public static final ValueProvider INSTANCE = new ValueProvider(() -> null, (byte) 0);

    private DefaultLocals() {
    }
}
