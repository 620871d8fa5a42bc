package unnamed;

/** A reference to the host a measure action was built for. */
public interface HostRef {
}
