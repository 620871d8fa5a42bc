package unnamed;

/** The request a collector adds values for. */
public interface RequestInfo {
}
