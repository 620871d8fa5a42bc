/*
 * Holds the empty modifier under two names, both ResultScope.INSTANCE.
 */
package unnamed;

public final class ModifierRoot {
    /** The empty modifier. */
    public static final ResultScope base = ResultScope.INSTANCE, EMPTY = ResultScope.INSTANCE;
}
