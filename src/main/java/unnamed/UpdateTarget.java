package unnamed;

/** What a status update is applied to. */
public interface UpdateTarget {
}
