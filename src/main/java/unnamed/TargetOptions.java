package unnamed;

/** A use case's target option keys (CameraX TargetConfig). */
public final class TargetOptions {
    public static final CameraKey NAME = new CameraKey("camerax.core.target.name", String.class, null);

    private TargetOptions() {}
}
