package unnamed;

/** A lifecycle's states, in order (Lifecycle.State). */
public enum dy0 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
