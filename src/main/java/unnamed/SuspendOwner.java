package unnamed;

/** A suspend function re-entered with its own state object. */
public interface SuspendOwner {
    Object resumeWith(Object state);
}
