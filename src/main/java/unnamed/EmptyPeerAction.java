package unnamed;

/** Placeholder: the circles section's action with no circle yet (PeerListScreen kind 0; team issue). */
public final class EmptyPeerAction implements FailureCallback {
    private final MutableValue status;
    private final MutableValue statusSetter;
    private final byte kind;

    public EmptyPeerAction(MutableValue status, MutableValue statusSetter, byte kind) {
        this.status = status;
        this.statusSetter = statusSetter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("EmptyPeerAction kind " + kind);
    }
}
