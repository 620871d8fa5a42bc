package unnamed;

import kotlin.jvm.functions.Function0;

public final class CircleButton {
    /** A round tonal button whose content comes second. */
    public static void show(Function0<?> onClick, Object content, UiModifier modifier, boolean flag, Object a, Object b, Object d, Object e,
            ComposerBlock composer, int changed) {
        Buttons.button(Buttons.CIRCLE, onClick, modifier, true, content, composer);
    }
}
