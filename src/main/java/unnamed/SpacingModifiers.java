/*
 * Chains a Size element onto the modifier with dp in its third and fourth values and NaN in the
 * rest.
 */
package unnamed;

public final class SpacingModifiers {
    public static ElementAdapter height(UiModifier modifier, float dp) {
        return modifier.then(new UiModifier.Size(Float.NaN, Float.NaN, dp, dp, Float.NaN, Float.NaN));
    }
}
