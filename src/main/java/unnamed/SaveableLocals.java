package unnamed;

public final class SaveableLocals {
    /** The current saveable state registry; none by default. */
    public static final ValueProvider PROVIDER = new ValueProvider(() -> null, (byte) 0);

    private SaveableLocals() {
    }
}
