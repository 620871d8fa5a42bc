package unnamed;

/** A result passed to a ResultListener. */
public interface ResultValue {
}
