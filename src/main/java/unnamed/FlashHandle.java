package unnamed;

/** A pending screen flash of the camera preview. */
public interface FlashHandle {
    void clear();
}
