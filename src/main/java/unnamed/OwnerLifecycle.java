package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A lifecycle owner's lifecycle: its current state and its observers. */
public class OwnerLifecycle {
    public volatile dy0 currentState = dy0.INITIALIZED;
    public final List<ny0> observers = new CopyOnWriteArrayList<>();

    /** Adds an observer. */
    public void addObserver(ny0 observer) {
        observers.add(observer);
    }
}
