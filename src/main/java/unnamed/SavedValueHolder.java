package unnamed;

/** rememberSaveable's holder (PeerVerifier default mode): not in the build yet (placeholder). */
public final class SavedValueHolder {
    public SaveRegistry registry;
    public String key;
    public ValueSaver saver;
    public Object value;
    public Object[] inputs;
    public RegistryEntry entry;

    public void register() {
        throw new UnsupportedOperationException("saveable registry");
    }
}
