package unnamed;

/** A lifecycle owner. */
public interface oy0 {
}
