package unnamed;

/** What a use case captures for (CameraX UseCaseConfigFactory.CaptureType). */
public enum CaptureKind {
    IMAGE_CAPTURE, PREVIEW, IMAGE_ANALYSIS, VIDEO_CAPTURE, STREAM_SHARING, METERING_REPEATING
}
