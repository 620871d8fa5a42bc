package unnamed;

/** The camera preview surface's listener (camera issue). */
public interface SurfaceListener {
}
