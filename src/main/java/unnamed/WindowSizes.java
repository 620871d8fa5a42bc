package unnamed;

import android.content.res.Configuration;

public final class WindowSizes {
    /** The current window's size from the configuration of the composing view's context. */
    public static WindowSizeClass compute(ComposerBlock composer) {
        Configuration config = ComposeHost.of(composer).getContext().getResources().getConfiguration();
        return new WindowSizeClass(config.screenWidthDp, config.screenHeightDp);
    }
}
