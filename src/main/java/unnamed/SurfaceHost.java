package unnamed;

import kotlin.jvm.functions.Function0;

public final class SurfaceHost {
    public static void render(Object text, Function0<?> onClick, UiModifier modifier, boolean enabled, Object leading, Object trailing,
            ComposerBlock composer, int changed, int defaults) {
        MenuRows.row(text, onClick, modifier, enabled, leading, trailing, composer, changed, defaults);
    }
}
