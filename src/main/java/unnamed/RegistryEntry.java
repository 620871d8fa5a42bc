package unnamed;

/** rememberSaveable's RegistryEntry (PeerVerifier default mode): no members are called. */
public interface RegistryEntry {
}
