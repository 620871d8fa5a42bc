package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Button variants under the names some screens call them by; textButton is the Material text button. */
public final class ButtonVariants {
    public static void filled(Function0<?> onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, ComposerBlock composer, int changed, int defaults) {
        Buttons.filled(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }

    public static void outlined(Function0<?> onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object border, Object contentPadding,
            Object content, ComposerBlock composer, int changed, int defaults) {
        Buttons.outlined(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults);
    }

    public static void textButton(Function0<?> onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            Object content, ComposerBlock composer, int changed, int defaults) {
        Buttons.button(Buttons.TEXT, onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /** The modifier that hands the box's events to callback (SettingsScreenContent type 3); not implemented: it throws. */
    public static ElementAdapter withCallback(UiModifier modifier, Function1 callback) {
        throw new UnsupportedOperationException("ButtonVariants.withCallback");
    }
}
