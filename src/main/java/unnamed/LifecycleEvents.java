package unnamed;

/** The lifecycle events a lifecycle effect (o80.d) listens for: nothing builds one. */
public interface LifecycleEvents {
}
