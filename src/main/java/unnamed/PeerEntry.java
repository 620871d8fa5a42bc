package unnamed;

/** A listed device by its peer id. */
public final class PeerEntry {
    public final String peerId;

    public PeerEntry(String peerId) {
        this.peerId = peerId;
    }
}
