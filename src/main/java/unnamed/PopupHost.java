/*
 * Wraps content in a clickable box whose click sets the state's visible flag; while that flag is
 * set, the tooltip shows in a centered dialog window, and dismissing it clears the flag.
 */
package unnamed;

import kotlin.Unit;

public final class PopupHost {
    public static final PopupToken DEFAULT_TOKEN = new PopupToken();

    /** Material TooltipBox: its anchor content; a long press shows the tooltip in its own window until dismissed. */
    public static void Host(PopupPositioner positioner, Content tooltip, PopupState state, UiModifier modifier, boolean focusable, Content content,
            ComposerBlock composer, int changed) {
        kotlin.jvm.functions.Function0<Object> show = () -> {
            state.visible.setValue(true);
            return Unit.INSTANCE;
        };
        Widgets.box(composer, Widgets.or(modifier).then(new ClickableElement(null, true, null, null, show)), LayoutConstants.TOP_START, (c1, f1) -> {
            content.invoke(composer, 0);
            return Unit.INSTANCE;
        });
        // The flag is read on each composition, so the window opens and closes as it changes.
        if (state.visible.getValue()) DialogWindow.show(composer, () -> {
            state.visible.setValue(false);
            return Unit.INSTANCE;
        }, true, android.view.Gravity.CENTER, tooltip);
    }
}
