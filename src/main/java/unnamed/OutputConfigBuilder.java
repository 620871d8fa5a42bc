package unnamed;

/** Builds an OutputConfig. */
public final class OutputConfigBuilder {
    public final DeferrableSurface surface;
    public DynamicRangeSpec dynamicRange;
    public int streamUseCase;

    OutputConfigBuilder(DeferrableSurface surface) {
        this.surface = surface;
    }

    public OutputConfig build() {
        return new OutputConfig(surface, dynamicRange, streamUseCase);
    }
}
