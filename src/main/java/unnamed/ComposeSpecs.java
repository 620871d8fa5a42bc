package unnamed;

public final class ComposeSpecs {
    public static CornerShape animationSpec(int durationMillis, Object easing, int defaults) {
        return new CornerShape(durationMillis, easing);
    }

    public static ElementAdapter materialize(ComposerBlock composer, UiModifier modifier) {
        return RuntimeHelpers.materialize(composer, modifier);
    }
}
