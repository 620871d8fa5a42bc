/*
 * Holds the log tag used for window-bounds messages.
 */
package unnamed;

public final class BoundsLog {
    public static final String TAG = "WindowBounds";
}
