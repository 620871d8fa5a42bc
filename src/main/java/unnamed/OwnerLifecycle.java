package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A lifecycle owner's lifecycle: its state and its observers. */
public class OwnerLifecycle {
    public volatile LifecycleStage state = LifecycleStage.INITIALIZED;
    public final List<LifecycleListener> observers = new CopyOnWriteArrayList<>();

    /** Adds an observer. */
    public void addObserver(LifecycleListener observer) {
        observers.add(observer);
    }
}
