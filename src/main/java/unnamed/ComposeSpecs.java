/*
 * Thin static shims: animationSpec builds a TweenSpec from duration and easing, ignoring defaults;
 * materialize delegates to RuntimeHelpers.
 */
package unnamed;

public final class ComposeSpecs {
    public static TweenSpec animationSpec(int durationMillis, Object easing, int defaults) {
        return new TweenSpec(durationMillis, easing);
    }

    public static ElementAdapter materialize(ComposerBlock composer, UiModifier modifier) {
        return RuntimeHelpers.materialize(composer, modifier);
    }
}
