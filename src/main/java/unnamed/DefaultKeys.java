/*
 * Exposes one shared EmptyMarker, built once when the class loads.
 */
package unnamed;

public final class DefaultKeys {
    public static final EmptyMarker DEFAULT = new EmptyMarker((byte) 27);
}
