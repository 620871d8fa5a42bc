/*
 * Holds one shared ValueMap, created empty at class initialization.
 */
package unnamed;

public final class ValueMaps {
    public static final ValueMap EMPTY = new ValueMap();

    private ValueMaps() {
    }
}
