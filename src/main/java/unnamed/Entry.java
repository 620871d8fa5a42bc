package unnamed;

/** One option of a camera config. */
public interface Entry {
}
