package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NodeUtils {
    /**
     * Material OutlinedTextField: the label slot over an outlined box holding an Android EditText
     * that shows value and reports each edit to onValueChange; the placeholder slot shows while
     * value is empty.
     */
    public static void textField(String value, Function1<Object, Object> onValueChange, UiModifier modifier, boolean readOnly, Object textStyle, Object label,
            Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, boolean singleLine, int maxLines, int minLines, Object keyboard,
            Object actions, ComposerBlock composer, int changed, int changed1, int defaults) {
        ColorScheme t = ColorScheme.of(composer);
        Widgets.column(composer, Widgets.or(modifier), 4f, LayoutConstants.TOP_START, (c1, f1) -> {
            Widgets.slot(composer, label, false, t.onSurfaceVariant, t.bodySmall);
            UiModifier box = Widgets.fill(null, 1f).then(Widgets.border(t.outline, 4f)).then(Widgets.pad(16f, 12f));
            Widgets.column(composer, box, 0f, LayoutConstants.TOP_START, (c2, f2) -> {
                if (value.isEmpty()) Widgets.slot(composer, placeholder, false, t.onSurfaceVariant);
                LayoutItem.emit(composer, MaxSizeMeasurePolicy.INSTANCE, Widgets.fill(null, 1f).then(new InputHost.Element(value, onValueChange, singleLine)), null);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** The composable that ComposerBlockFunction kind 1 enters: nothing in the tree says what it shows, so it shows nothing. */
    public static void apply(int changed, ComposerBlock composer) {
    }
}
