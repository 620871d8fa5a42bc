package unnamed;

/** rememberSaveable's ValueSaver (PeerVerifier default mode): no members are called. */
public interface ValueSaver {
}
