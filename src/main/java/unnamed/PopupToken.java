/*
 * An empty marker type; PopupHost keeps one default instance.
 */
package unnamed;

public final class PopupToken {
}
