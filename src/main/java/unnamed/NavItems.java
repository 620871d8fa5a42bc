/*
 * Draws a navigation item as a clickable padded box over the caller's modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavItems {
    /** A navigation item: its label on a pill when selected, muted otherwise; a tap selects it. */
    public static void Item(boolean selected, Function0<?> onClick, Object label, UiModifier modifier, boolean flag, Object a, Object b, Object d, Object e,
            ComposerBlock composer, int changed) {
        ColorScheme t = ColorScheme.of(composer);
        UiModifier m = Widgets.or(modifier).then(Widgets.size(64f, 40f));
        // Only a selected item gets the secondaryContainer fill; it is added before the click and
        // padding steps.
        if (selected) m = m.then(Widgets.fillIn(t.secondaryContainer, 20f));
        // The click is always enabled, so tapping an item that is already selected still calls
        // onClick.
        m = m.then(Widgets.click(true, onClick)).then(Widgets.pad(16f, 8f));
        Widgets.box(composer, m, Widgets.CENTER, (c1, f1) -> {
            Widgets.slot(composer, label, false, selected ? t.onSecondaryContainer : t.onSurfaceVariant, t.labelLarge);
            return Unit.INSTANCE;
        });
    }
}
