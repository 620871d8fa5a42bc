package unnamed;

/** The lifecycle events an observer's methods are marked with (Lifecycle.Event). */
public enum cy0 {
    ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
