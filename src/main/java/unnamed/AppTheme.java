/*
 * Keeps one shared dark-mode flag, which apply sets from the activity's configuration. The colors
 * and typography methods both return the composition's ColorScheme.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

/** The app theme's light or dark mode, taken from the system setting. */
public final class AppTheme {
    public static final MutableValue<Boolean> dark = new MutableValue<>(false);

    public static void apply(Activity activity) {
        // Only the night bits of uiMode are compared, so NIGHT_NO and NIGHT_UNDEFINED both leave
        // the flag false.
        dark.setValue((activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
    }

    public static Theme colors(ComposerBlock composer) {
        return ColorScheme.of(composer);
    }

    public static Theme typography(ComposerBlock composer) {
        return ColorScheme.of(composer);
    }
}
