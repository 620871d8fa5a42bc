package unnamed;

import kotlin.jvm.functions.Function0;

public final class TonalButton {
    /** A tonal button whose content comes second. */
    public static void button(Function0<?> onClick, Object content, UiModifier modifier, boolean flag, Object a, Object b, Object d, Object e,
            ComposerBlock composer, int changed) {
        Buttons.button(Buttons.TONAL, onClick, modifier, true, content, composer);
    }
}
