package unnamed;

/** A lifecycle observer told of each event (LifecycleEventObserver). */
public interface EventObserver extends LifecycleListener {
    void onEvent(LifecycleOwner owner, ObserverEvent event);
}
