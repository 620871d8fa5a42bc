/*
 * An immutable pair of window width and height in dp, set at construction.
 */
package unnamed;

/** The window's size in dp. */
public final class WindowSizeClass {
    public final int widthDp;
    public final int heightDp;

    public WindowSizeClass(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
