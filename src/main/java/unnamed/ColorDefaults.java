package unnamed;

public final class ColorDefaults {
    /** What the Color companion read at equality and hash sites stands for (see ColorOps.HASH_SEED). */
    public static final int marker = ColorOps.HASH_SEED;

    private ColorDefaults() {
    }
}
