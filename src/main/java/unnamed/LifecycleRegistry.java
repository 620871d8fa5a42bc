package unnamed;

/** The lifecycle a saved-state owner hands out (a lifecycle registry of its owner). */
public final class LifecycleRegistry extends ObservableLifecycle {
    public final Object owner;
    public final boolean enforceMainThread;

    public LifecycleRegistry(Object owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public void register(EventObserver observer) {
        addObserver(observer);
    }
}
