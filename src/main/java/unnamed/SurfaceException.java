package unnamed;

/**
 * Checked exception that carries a DeferrableSurface beside its message text.
 */
public final class SurfaceException extends Exception {
    public final DeferrableSurface surface;

    public SurfaceException(String message, DeferrableSurface surface) {
        super(message);
        this.surface = surface;
    }
}
