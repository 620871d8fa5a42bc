/*
 * Shows content in a DialogWindow with bottom gravity, passing onDismiss to it. The window body is
 * a full-width column on surfaceContainerHigh with a 28dp rounded fill and 16dp horizontal
 * padding. It holds the drag handle above a box that takes the caller's content.
 */
package unnamed;

import android.view.Gravity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The modal bottom sheet: a window at the bottom, its drag handle above content; back or a touch outside calls onDismiss. */
public final class BottomSheets {
    /** The drag handle's touch target, dp. */
    public static final float SIZE = 48f;

    public static void modalBottomSheet(Function0<?> onDismiss, Object content, ComposerBlock composer) {
        DialogWindow.show(composer, onDismiss, true, Gravity.BOTTOM, new Content(-4, true, (Function2<Object, Object, Object>) (c0, f0) -> {
            ComposerBlock c = (ComposerBlock) c0;
            ColorScheme t = ColorScheme.of(c);
            UiModifier m = Widgets.fill(null, 1f).then(Widgets.fillIn(t.surfaceContainerHigh, 28f)).then(Widgets.pad(16f, 0f));
            Widgets.column(c, m, 0f, Widgets.CENTER, (c1, f1) -> {
                BottomSheetDragHandle.DragHandle(new Content(-5, true, (Function2<Object, Object, Object>) (c2, f2) -> {
                    // The handle bar is 32 by 4 dp with 22dp vertical padding, filled with
                    // onSurfaceVariant at 40% alpha and a 2dp radius.
                    Units.spacer(c, new UiModifier.Padding(0f, 22f, 0f, 22f).then(new UiModifier.Size(32f, 32f, 4f, 4f, Float.NaN, Float.NaN))
                            .then(Widgets.fillIn(ColorScheme.withAlpha(t.onSurfaceVariant, 0.4f), 2f)));
                    return Unit.INSTANCE;
                }), (Composer) c, 0);
                // The content box fills the width, leaves 24dp below the content and draws it in
                // onSurface.
                Widgets.box(c, Widgets.fill(null, 1f).then(new UiModifier.Padding(0f, 0f, 0f, 24f)), LayoutConstants.TOP_START, (c2, f2) -> {
                    Widgets.slot(c, content, true, t.onSurface);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }));
    }
}
