package unnamed;

/** The unit value the Java lambdas return. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();
}
