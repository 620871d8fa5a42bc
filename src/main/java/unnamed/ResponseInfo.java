package unnamed;

/** The response a collector adds values for. */
public interface ResponseInfo {
}
