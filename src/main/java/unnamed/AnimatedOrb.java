package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnimatedOrb {
    public static void button(Function0<?> onClick, UiModifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object content, ComposerBlock composer, int changed, int defaults) {
        Buttons.filled(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults);
    }
}
