package unnamed;

import kotlin.Unit;

public final class sd {
    /** The value of a composition local in a locals map. */
    public static Object K(th1 locals, Object key) {
        return ((CompositionMarker) locals).get(key);
    }

    /** The app's title: title, then suffix smaller in color. */
    public static void a(String title, String suffix, long color, ComposerBlock composer, int changed) {
        ColorScheme t = ColorScheme.of(composer);
        Widgets.row(composer, null, 6f, (c1, f1) -> {
            Widgets.text(composer, title, 16L, t.titleLarge);
            Widgets.text(composer, suffix, color, t.labelLarge);
            return Unit.INSTANCE;
        });
    }
}
