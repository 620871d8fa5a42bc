package unnamed;

/** A saveable registry's entry, removed by unregister. */
public interface EntryHandle extends RegistryEntry {
    void unregister();
}
