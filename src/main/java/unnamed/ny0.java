package unnamed;

/** A lifecycle observer. */
public interface ny0 {
}
