package unnamed;

public final class DpAnimations {
    public static final MotionSpec defaultSpec = new MotionSpec(SpringSpeed.FastSpatial);

    /** animateValueAsState: the value, snapped to its target. */
    public static AnimatedValue animate(Object target, Object converter, MotionSpec spec, Object threshold, String label, ComposerBlock composer, int changed, int defaults) {
        return StateHolders.rememberUpdated(target, composer);
    }
}
