package unnamed;

import android.view.KeyEvent;

/** A key event as the key handlers receive it. */
public final class KeyEventInfo {
    public final KeyEvent nativeKeyEvent;

    public KeyEventInfo(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }
}
