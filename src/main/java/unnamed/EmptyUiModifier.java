package unnamed;

public final class EmptyUiModifier {
    /** The empty modifier. */
    public static final ResultScope INSTANCE = ResultScope.INSTANCE;
}
