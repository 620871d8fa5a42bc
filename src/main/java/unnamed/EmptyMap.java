package unnamed;

/** No alignment lines. */
public final class EmptyMap {
    public static final EmptyMap INSTANCE = new EmptyMap();
}
