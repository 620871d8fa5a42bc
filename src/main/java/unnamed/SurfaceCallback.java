package unnamed;

/** The camera preview surface's callback (camera issue). */
public interface SurfaceCallback {
}
