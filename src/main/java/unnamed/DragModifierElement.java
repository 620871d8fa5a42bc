package unnamed;

/** A modifier that follows the producer's position and reports its size to onSize. */
public final class DragModifierElement implements ElementAdapter {
    public final PositionSource producer;
    public final FailureCallback onSize;

    public DragModifierElement(PositionSource producer, FailureCallback onSize) {
        this.producer = producer;
        this.onSize = onSize;
    }
}
