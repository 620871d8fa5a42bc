package unnamed;

/** A lifecycle owner. */
public interface oy0 {
    /** Its lifecycle. */
    OwnerLifecycle g();
}
