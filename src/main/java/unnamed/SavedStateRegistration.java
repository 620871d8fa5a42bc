package unnamed;

/** The entry registerProvider hands back. */
public interface SavedStateRegistration extends EntryHandle {
}
