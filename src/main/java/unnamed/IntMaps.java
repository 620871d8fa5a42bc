/*
 * Holds a single shared IntMap instance, created empty when the class loads.
 */
package unnamed;

public final class IntMaps {
    public static final IntMap EMPTY = new IntMap();
}
