package unnamed;

/** The unit value the Java lambdas return. */
public final class sf2 {
    public static final sf2 a = new sf2();
}
