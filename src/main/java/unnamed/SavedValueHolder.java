package unnamed;

/** rememberSaveable's holder (PeerVerifier default mode): registering is not supported here, it throws. */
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
