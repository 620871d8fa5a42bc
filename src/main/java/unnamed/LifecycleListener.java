package unnamed;

/** An observer registered with a lifecycle. */
public interface LifecycleListener {
}
