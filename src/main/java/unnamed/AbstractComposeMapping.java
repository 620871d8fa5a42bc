/*
 * Exposes ComposeConstants.EMPTY as the static field empty.
 */
package unnamed;

public final class AbstractComposeMapping {
    public static final EmptyMarker empty = ComposeConstants.EMPTY;
}
