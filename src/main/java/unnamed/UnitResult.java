package unnamed;

/** The unit value the Java lambdas return. */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
    public static final UnitResult instance = INSTANCE;
}
