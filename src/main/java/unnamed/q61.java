package unnamed;

public final class q61 {
    /** The empty modifier. */
    public static final ResultScope a = ResultScope.INSTANCE;
}
