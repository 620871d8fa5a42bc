package unnamed;

public final class TextComposables {
    /** Material Icon: the painter at 24 dp (or the modifier's size) in tint, or in the content colour when tint is unset. */
    public static void icon(ImageSource painter, String description, UiModifier modifier, long tint, ComposerBlock composer, int changed) {
        UiModifier m = Widgets.or(modifier).then(new UiModifier.Size(24f, 24f, 24f, 24f, Float.NaN, Float.NaN));
        LayoutItem.emit(composer, StackPolicy.DEFAULT, m.then(new UiModifier.Image(painter, Widgets.set(tint) ? tint : Widgets.contentColor(composer))), null);
    }
}
