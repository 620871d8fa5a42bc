package unnamed;

/** Called with the tap's position. */
public interface GestureCallback {
}
