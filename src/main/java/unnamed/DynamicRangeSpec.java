package unnamed;

/** An output's dynamic range (CameraX DynamicRange). */
public final class DynamicRangeSpec {
}
