package unnamed;

/** A circle item's action as PeerListScreen kind 0 hands it on. */
public interface SurfaceWidget extends FailureCallback {
}
