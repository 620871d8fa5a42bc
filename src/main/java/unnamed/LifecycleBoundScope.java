package unnamed;

/** A coroutine scope bound to a lifecycle, which it observes once registered. */
public final class LifecycleBoundScope {
    public final ObservableLifecycle lifecycle;

    public LifecycleBoundScope(ObservableLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
