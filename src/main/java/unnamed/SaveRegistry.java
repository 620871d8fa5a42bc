package unnamed;

/** rememberSaveable's SaveRegistry (PeerVerifier default mode): no members are called. */
public interface SaveRegistry {
}
