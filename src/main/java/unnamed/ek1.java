package unnamed;

public final class ek1 {
    /** A card in containerColor (the theme's when 0) around content. */
    public static void e(UiModifier modifier, long containerColor, Object content, ComposerBlock composer, int changed, int defaults) {
        StatusWidgets.card(modifier, null, containerColor, content, composer);
    }
}
