/*
 * Lays out the dialog inside a centered DialogWindow. The content is a column holding the title
 * slot, the text slot and a button row, and each slot gets a color and text style from the current
 * ColorScheme.
 */
package unnamed;

import android.view.Gravity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogs {
    /** Material AlertDialog in its own window: title, text, then the dismiss and confirm buttons at the end. */
    public static void show(Function0<?> onDismiss, Object confirmButton, UiModifier modifier, Object dismissButton, Object title, Object text,
            boolean flag, Object properties, ComposerBlock composer, int changed, int defaults) {
        // The arguments flag, properties, changed and defaults are not read here.
        DialogWindow.show(composer, onDismiss, true, Gravity.CENTER, new Content(-1, true, (Function2<Object, Object, Object>) (c0, f0) -> {
            ComposerBlock c = (ComposerBlock) c0;
            ColorScheme t = ColorScheme.of(c);
            // Starts from the caller's modifier, or a default when it is absent. It then adds, in
            // order, a 280 width, the surfaceContainerHigh fill and 24 padding.
            UiModifier m = Widgets.or(modifier).then(Widgets.size(280f, Float.NaN)).then(Widgets.fillIn(t.surfaceContainerHigh, 28f)).then(Widgets.pad(24f, 24f));
            // Puts a spacing of 16 between the title, the text and the button row.
            Widgets.column(c, m, 16f, LayoutConstants.TOP_START, (c1, f1) -> {
                Widgets.slot(c, title, false, t.onSurface, t.headlineSmall);
                Widgets.slot(c, text, false, t.onSurfaceVariant, t.bodyMedium);
                Widgets.row(c, Widgets.fill(null, 1f), 8f, (c2, f2) -> {
                    // The weight-1 spacer takes up the free width, which pushes both buttons to
                    // the end of the row, 8 apart.
                    Units.spacer(c, Widgets.weight(1f));
                    Widgets.slot(c, dismissButton, false, t.primary);
                    Widgets.slot(c, confirmButton, false, t.primary);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }));
    }
}
