package unnamed;

/** A lifecycle's events, in order (Lifecycle.Event). */
public enum ObserverEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
