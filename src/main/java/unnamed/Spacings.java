package unnamed;

public final class Spacings {
    /** Arrangement.Start: children packed at the start, no gap. */
    public static final SpacingSpec standard = new SpacingSpec(0f);
}
