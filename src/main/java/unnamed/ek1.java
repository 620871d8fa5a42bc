package unnamed;

public final class ek1 {
    /** A card in containerColor (the theme's when 0) around content. */
    public static void e(UiModifier modifier, long containerColor, Object content, ComposerBlock composer, int changed, int defaults) {
        StatusWidgets.card(modifier, null, containerColor, content, composer);
    }

    /** The plan tab's card for a configured phone without Plus (PlanStatusContent): not in the build yet (issue 17). */
    public static void h(int changed, ComposerBlock composer) {
    }
}
