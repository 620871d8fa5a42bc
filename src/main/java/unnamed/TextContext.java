package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** A window's insets as the app reads them (the platform insets it wraps). */
public final class TextContext {
    public final WindowInsets insets;

    TextContext(WindowInsets insets) {
        this.insets = insets;
    }

    public static TextContext wrap(WindowInsets insets, View view) {
        return new TextContext(insets);
    }
}
