package unnamed;

/** The lifecycle events a lifecycle effect (LifecycleEffects.lifecycleEffect) listens for: nothing builds one. */
public interface LifecycleEvents {
}
