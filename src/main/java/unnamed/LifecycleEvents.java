package unnamed;

/** The lifecycle events a lifecycle effect (LifecycleEffects.lifecycleEffect) listens for: nothing builds one yet. */
public interface LifecycleEvents {
}
