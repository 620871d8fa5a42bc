package unnamed;

public final class BaseModifier {
    /** The empty modifier. */
    public static final ResultScope INSTANCE = ResultScope.INSTANCE;
}
