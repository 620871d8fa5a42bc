package unnamed;

/** A surface a capture session outputs to (CameraX DeferrableSurface). */
public class DeferrableSurface {
}
