/*
 * Static shortcuts that forward without change to RuntimeHelpers, SizeModifiers, SpacingModifiers
 * and ColorUtils: materializing a modifier, size and height modifiers in dp, and setting a
 * colour's alpha.
 */
package unnamed;

public final class Modifiers {
    public static ElementAdapter materialize(ComposerBlock composer, UiModifier modifier) {
        return RuntimeHelpers.materialize(composer, modifier);
    }

    public static ElementAdapter size(UiModifier modifier, float dp) {
        return SizeModifiers.size(modifier, dp);
    }

    public static ElementAdapter height(UiModifier modifier, float dp) {
        return SpacingModifiers.height(modifier, dp);
    }

    public static long withAlpha(long color, float alpha) {
        return ColorUtils.withAlpha(color, alpha);
    }
}
