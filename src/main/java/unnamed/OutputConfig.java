package unnamed;

/** A session output: its surface, dynamic range and stream use case (CameraX SessionConfig.OutputConfig). */
public final class OutputConfig {
    public final DeferrableSurface surface;
    public final DynamicRangeSpec dynamicRange;
    public final int streamUseCase;

    OutputConfig(DeferrableSurface surface, DynamicRangeSpec dynamicRange, int streamUseCase) {
        this.surface = surface;
        this.dynamicRange = dynamicRange;
        this.streamUseCase = streamUseCase;
    }

    public static OutputConfigBuilder builder(DeferrableSurface surface) {
        return new OutputConfigBuilder(surface);
    }
}
