package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ButtonStyle {
    /** The settings screen's dialog button label (SettingsScreenContent): empty until its issue gives it a text. */
    public static final Object DEFAULT_CONTENT = ComposeUiHelpers.label("");

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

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

    /** Placeholder: the suite "about" card's app names are owned by the suite card's issue. */
    public static String primaryLabel(List apps) {
        throw new UnsupportedOperationException("ButtonStyle.primaryLabel");
    }

    public static String secondaryLabel(List apps) {
        throw new UnsupportedOperationException("ButtonStyle.secondaryLabel");
    }

    /** Placeholder: the expandable item list (PlusScreenContent case 5). */
    public static void itemList(List items, Action onItem, ComposerBlock composer, int changed) {
        throw new UnsupportedOperationException("ButtonStyle.itemList");
    }

    public static List asList(Object[] items) {
        return Arrays.asList(items);
    }

    /** clickable(enabled, role, onClick): bit 0 of defaults leaves it enabled; the press shows a veil. */
    public static jg1 clickable(UiModifier modifier, boolean enabled, RangeInfo role, ActionTask onClick, int defaults) {
        return modifier.then(new ComposedModifier(new TransitionContent(null, (defaults & 1) != 0 || enabled, role, onClick)));
    }
}
