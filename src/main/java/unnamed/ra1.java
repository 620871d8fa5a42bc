package unnamed;

/** A layout node's chain of modifier nodes from its head f (a sentinel that is always there). */
public final class ra1 {
    public final s61 f = new s61();
}
