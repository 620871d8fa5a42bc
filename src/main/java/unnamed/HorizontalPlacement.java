package unnamed;

public final class HorizontalPlacement {
    /** No alignment lines. */
    public static final EmptyMap START = EmptyMap.INSTANCE;
}
