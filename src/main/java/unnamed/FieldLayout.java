/*
 * Lays out a text field's decoration as a column with 4f spacing: the label slot first, then a box
 * inset by the padding's four sides that holds the placeholder and the input. Colours depend only
 * on enabled: the unfocused label and text colours when it is true, the disabled ones otherwise.
 */
package unnamed;

import kotlin.Unit;

/** A text field's decoration: the label above, the input inside padding and the container. */
public final class FieldLayout {
    public static void render(String text, ComposableSlot input, ObjectRef box, ComposableBlock label, ComposableSlot placeholder, boolean singleLine, boolean enabled,
            FocusSource focus, ContentPadding padding, FieldColors colors, ComposableBlock container, UiComposer composer, int changed, int changed1) {
        Widgets.column(composer, null, 4f, LayoutConstants.TOP_START, (c1, f1) -> {
            Widgets.slot(composer, label, false, enabled ? colors.unfocusedLabelColor : colors.disabledLabelColor);
            Widgets.box(composer, new UiModifier.Padding(padding.start, padding.top, padding.end, padding.bottom), LayoutConstants.TOP_START, (c2, f2) -> {
                // The placeholder is emitted only while text is empty, and before the input,
                // inside the same box.
                if (text.isEmpty()) Widgets.slot(composer, placeholder, false, colors.unfocusedPlaceholderColor);
                Widgets.slot(composer, input, false, enabled ? colors.unfocusedTextColor : colors.disabledTextColor);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
