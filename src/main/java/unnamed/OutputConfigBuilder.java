package unnamed;

/** Builds an OutputConfig. */
public final class OutputConfigBuilder {
    public final ErrorCode surface;
    public DynamicRangeSpec dynamicRange;
    public int streamUseCase;

    OutputConfigBuilder(ErrorCode surface) {
        this.surface = surface;
    }

    public OutputConfig build() {
        return new OutputConfig(surface, dynamicRange, streamUseCase);
    }
}
