package unnamed;

/** The type of the empty-slot value. */
public interface EmptySentinel {
}
