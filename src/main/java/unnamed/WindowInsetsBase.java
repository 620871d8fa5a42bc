/*
 * Base class for readers of one window's platform insets, each tied to the WindowInsetsCompat that
 * owns it. Subclasses supply the gesture, mandatory-gesture and tappable-element insets, and build
 * inset copies.
 */
package unnamed;

import android.view.WindowInsets;

/** Reads one window's platform insets; a copy reads the same platform insets. */
public abstract class WindowInsetsBase {
    public final WindowInsetsCompat owner;
    public final WindowInsets insets;

    protected WindowInsetsBase(WindowInsetsCompat owner, WindowInsets insets) {
        this.owner = owner;
        this.insets = insets;
    }

    /**
     * The copy constructor shares the other reader's platform insets object but takes a new owner.
     */
    protected WindowInsetsBase(WindowInsetsCompat owner, WindowInsetsBase other) {
        this(owner, other.insets);
    }

    public abstract InsetsValue getSystemGestureInsets();

    public abstract InsetsValue getMandatorySystemGestureInsets();

    public abstract InsetsValue getTappableElementInsets();

    public abstract WindowInsetsCompat inset(int left, int top, int right, int bottom);
}
