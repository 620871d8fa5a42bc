package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** A window's insets as the app reads them (the platform insets it wraps). */
public final class WindowInsetsCompat {
    public final WindowInsets insets;

    WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public static WindowInsetsCompat wrap(WindowInsets insets, View view) {
        return new WindowInsetsCompat(insets);
    }
}
