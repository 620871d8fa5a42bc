package unnamed;

public final class ColorAnimations {
    /** animateColorAsState: the colour, snapped to its target. */
    public static AnimatedValue animate(long target, MotionSpec spec, Object finished, ComposerBlock composer, int changed, int defaults) {
        return StateHolders.rememberUpdated(new ColorSpec(target), composer);
    }
}
