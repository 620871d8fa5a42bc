package unnamed;

/** A lifecycle owner. */
public interface LifecycleHost {
    /** Its lifecycle. */
    OwnerLifecycle getLifecycle();
}
