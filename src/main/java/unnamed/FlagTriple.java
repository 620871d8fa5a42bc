/*
 * Holds three untyped values in public final fields, set once in the constructor.
 */
package unnamed;

/** Three values. */
public final class FlagTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public FlagTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
