package unnamed;

/** The camera preview surface's callback. */
public interface SurfaceCallback {
}
