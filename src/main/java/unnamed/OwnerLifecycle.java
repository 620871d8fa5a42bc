package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A lifecycle owner's lifecycle: its state (d) and its observers. */
public class OwnerLifecycle {
    public volatile dy0 d = dy0.INITIALIZED;
    public final List<ny0> observers = new CopyOnWriteArrayList<>();

    /** Adds an observer. */
    public void a(ny0 observer) {
        observers.add(observer);
    }
}
