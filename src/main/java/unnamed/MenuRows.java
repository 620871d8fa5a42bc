/*
 * Draws one dropdown menu row as a full-width box sized 112 by 48 dp, padded 12 dp on each side,
 * with its text slot start-aligned and vertically centred.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Menu rows (Material DropdownMenuItem): a 48 dp tappable row around a text slot. */
public final class MenuRows {
    public static void row(Object text, Function0<?> onClick, UiModifier modifier, boolean enabled, Object leading, Object trailing,
            ComposerBlock composer, int changed, int defaults) {
        // Bit 8 of defaults means enabled was not passed, so the row counts as enabled; for
        // example defaults 8 with enabled false still gives on = true.
        boolean on = (defaults & 8) != 0 || enabled;
        ColorScheme t = ColorScheme.of(composer);
        UiModifier m = Widgets.fill(modifier, 1f).then(Widgets.size(112f, 48f)).then(Widgets.click(on, onClick)).then(Widgets.pad(12f, 0f));
        Widgets.box(composer, m, new AlignmentSpec(-1f, 0f), (c1, f1) -> {
            // A disabled row draws its text in onSurface at 38% alpha instead of full onSurface.
            Widgets.slot(composer, text, false, on ? t.onSurface : ColorScheme.withAlpha(t.onSurface, 0.38f), t.labelLarge);
            return Unit.INSTANCE;
        });
    }
}
