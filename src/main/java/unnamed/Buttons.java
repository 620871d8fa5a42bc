package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Material buttons: a rounded box that runs onClick on a tap while enabled, its content (a row
 * scope slot) in the button's content colour. Disabled buttons are greyed and take no taps.
 * Where the caller's defaults mask marks enabled as defaulted (bit 2), the button is enabled.
 */
public final class Buttons {
    static final int FILLED = 0, OUTLINED = 1, TEXT = 2, TONAL = 3, CIRCLE = 4, ICON = 5;

    public static void filled(Function0<?> onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, ComposerBlock composer, int changed, int defaults) {
        button(FILLED, onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void outlined(Function0<?> onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object border, Object contentPadding,
            Object content, ComposerBlock composer, int changed, int defaults) {
        button(OUTLINED, onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** A button of kind; the look comes from the theme in force. */
    static void button(int kind, Function0<?> onClick, UiModifier modifier, boolean enabled, Object content, ComposerBlock c) {
        ColorScheme t = ColorScheme.of(c);
        long container = kind == FILLED ? t.primary : kind == TONAL || kind == CIRCLE ? t.secondaryContainer : 0L;
        long color = kind == FILLED ? t.onPrimary : kind == TONAL || kind == CIRCLE ? t.onSecondaryContainer : kind == ICON ? t.onSurfaceVariant : t.primary;
        if (!enabled) {
            if (container != 0L) container = ColorScheme.withAlpha(t.onSurface, 0.12f);
            color = ColorScheme.withAlpha(t.onSurface, 0.38f);
        }
        float radius = kind == CIRCLE ? 0f : 20f;
        UiModifier m = Widgets.or(modifier).then(kind == ICON ? Widgets.size(48f, 48f) : Widgets.size(kind == CIRCLE ? 56f : 58f, kind == CIRCLE ? 56f : 40f));
        if (kind == CIRCLE) m = m.then(new UiModifier.Background(container, new ClipShape(0f, 50), 0f, false));
        else if (container != 0L) m = m.then(Widgets.fillIn(container, radius));
        if (kind == OUTLINED) m = m.then(Widgets.border(enabled ? t.outline : ColorScheme.withAlpha(t.onSurface, 0.12f), radius));
        m = m.then(Widgets.click(enabled, onClick)).then(kind == ICON ? Widgets.pad(0f, 0f) : Widgets.pad(kind == TEXT ? 12f : 24f, 8f));
        long contentColor = color;
        Widgets.box(c, m, Widgets.CENTER, (c1, f1) -> {
            Widgets.row(c, null, 8f, (c2, f2) -> {
                Widgets.slot(c, content, kind != ICON, contentColor, t.labelLarge);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
