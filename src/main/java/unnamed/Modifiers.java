package unnamed;

public final class Modifiers {
    public static jg1 materialize(ComposerBlock composer, UiModifier modifier) {
        return RuntimeHelpers.materialize(composer, modifier);
    }

    public static jg1 size(UiModifier modifier, float dp) {
        return SizeModifiers.size(modifier, dp);
    }

    public static jg1 height(UiModifier modifier, float dp) {
        return SpacingModifiers.height(modifier, dp);
    }

    public static long withAlpha(long color, float alpha) {
        return ColorUtils.withAlpha(color, alpha);
    }
}
