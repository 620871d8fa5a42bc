package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ButtonStyle {
    public static void section(UiModifier modifier, Object title, Object content, ComposerBlock composer, int changed, int defaults) {
        StatusWidgets.card(modifier, null, 0L, content, composer);
    }

    /** A full-width row that runs onToggle on a tap, its content laid out in a row. */
    public static void toggleRow(Function0<?> onToggle, UiModifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            ComposerBlock composer, int changed, int defaults) {
        UiModifier m = Widgets.fill(modifier, 1f).then(Widgets.click((defaults & 4) != 0 || enabled, onToggle)).then(Widgets.pad(16f, 12f));
        Widgets.row(composer, m, 8f, (c1, f1) -> {
            Widgets.slot(composer, content, true, ColorScheme.of(composer).onSurface);
            return Unit.INSTANCE;
        });
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    /** clickable(enabled, role, onClick): bit 0 of defaults leaves it enabled; the press shows a veil. */
    public static jg1 clickable(UiModifier modifier, boolean enabled, RangeInfo role, ActionTask onClick, int defaults) {
        return modifier.then(new ComposedModifier(new TransitionContent(null, (defaults & 1) != 0 || enabled, role, onClick)));
    }
}
