/*
 * Holds default layout constants: size, offset, padding, scale, spacing, an elevation index,
 * duration and delay values made by InstallState.sp, an easing, and a tint scaled by 0.1 from a
 * packed long through InstallState.scaleBy.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final AlignmentSpec DefaultAlignment = PlanStore.DEFAULT_ALIGNMENT;
    public static final long DefaultDelay;
    public static final long DefaultDuration;
    public static final TextWeights DefaultEasing;
    public static final float DefaultOffset;
    public static final float DefaultPadding;
    public static final float DefaultScale;
    public static final float DefaultSize;
    public static final float DefaultSpacing;
    public static final long DefaultTint;
    public static final byte ElevationIndex;

    static {
        ElevationIndex = 5;
        DefaultSize = 12.0f;
        DefaultOffset = 8.0f;
        DefaultPadding = 24.0f;
        DefaultScale = 1.0f;
        DefaultSpacing = 8.0f;
        DefaultDuration = InstallState.sp(14);
        DefaultEasing = TextWeights.LINEAR_INCOMING;
        DefaultDelay = InstallState.sp(20);
        DefaultTint = InstallState.scaleBy(4294967296L, 0.1f);
    }
}
