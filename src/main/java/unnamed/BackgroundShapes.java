/*
 * Holds a shared ClipShape built from zeros, used as a plain rectangle.
 */
package unnamed;

public final class BackgroundShapes {
    /** RectangleShape. */
    public static final ClipShape plain = new ClipShape(0f, 0);
}
