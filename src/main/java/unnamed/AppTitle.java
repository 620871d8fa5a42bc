/*
 * Draws a title and a smaller suffix side by side in a row with a 6dp gap.
 */
package unnamed;

import kotlin.Unit;

public final class AppTitle {
    /** The app's title: title, then suffix smaller in color. */
    public static void show(String title, String suffix, long color, ComposerBlock composer, int changed) {
        // The title uses titleLarge and the suffix uses labelLarge, both from one scheme lookup.
        ColorScheme t = ColorScheme.of(composer);
        Widgets.row(composer, null, 6f, (c1, f1) -> {
            Widgets.text(composer, title, 16L, t.titleLarge);
            Widgets.text(composer, suffix, color, t.labelLarge);
            return Unit.INSTANCE;
        });
    }
}
