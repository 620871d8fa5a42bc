/*
 * Composes a tab strip: a full-width column on the theme surface, holding a horizontally
 * scrollable row of tabs and then a divider.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabUi {
    private TabUi() {}

    /** A tab strip: the tabs in a row on the surface that scrolls sideways, a divider below. */
    public static void TabStrip(TabModel model, Modifier modifier, Function2<Object, Object, Object> tabs, ComposerBlock composer, int changed) {
        ColorScheme t = ColorScheme.of(composer);
        Widgets.column(composer, Widgets.fill((UiModifier) modifier, 1f).then(Widgets.fillIn(t.surface, 0f)), 0f, LayoutConstants.TOP_START, (c1, f1) -> {
            UiModifier strip = RememberUtil.scrollable(ResultScope.INSTANCE, RememberUtil.rememberScroll(composer), false);
            Widgets.row(composer, strip, 0f, (c2, f2) -> {
                // The tabs slot gets the theme's onSurfaceVariant as its colour.
                Widgets.slot(composer, tabs, false, t.onSurfaceVariant);
                return Unit.INSTANCE;
            });
            // The divider comes after the row inside the column, so it sits below the tabs.
            CloseQuietly.divider(null, 0f, 0L, composer, 0, 7);
            return Unit.INSTANCE;
        });
    }
}
