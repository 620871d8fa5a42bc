package unnamed;

import android.view.KeyEvent;

/** A node that hears key events: before the focused element (pre) and after it. */
public interface KeyInputNode {
    boolean onKeyEvent(KeyEvent event);

    boolean onPreKeyEvent(KeyEvent event);
}
