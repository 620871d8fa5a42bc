package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A lifecycle: its current state and the observers added to it. */
public class ObservableLifecycle {
    public volatile LifecycleStage currentState = LifecycleStage.INITIALIZED;
    public final List<Object> observers = new CopyOnWriteArrayList<>();

    public void addObserver(Object observer) {
        observers.add(observer);
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }
}
