package unnamed;

/** Visits the options of a camera config. */
public interface OptionVisitor {
}
