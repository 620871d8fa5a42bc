package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A lifecycle owner's lifecycle: its state (d) and its observers. */
public class OwnerLifecycle {
    public volatile LifecycleStage d = LifecycleStage.INITIALIZED;
    public final List<LifecycleListener> observers = new CopyOnWriteArrayList<>();

    /** Adds an observer. */
    public void a(LifecycleListener observer) {
        observers.add(observer);
    }
}
