package unnamed;

/** The flags of a pointer event. */
public final class FlagSet {
}
