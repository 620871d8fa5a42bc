package unnamed;

/** The camera preview surface's listener. */
public interface SurfaceListener {
}
