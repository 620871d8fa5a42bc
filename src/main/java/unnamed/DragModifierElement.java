package unnamed;

import kotlin.jvm.functions.Function1;

/** A modifier that follows the producer's position and reports its size to onSize. */
public final class DragModifierElement implements ElementAdapter {
    public final PositionSource producer;
    public final Function1 onSize;

    public DragModifierElement(PositionSource producer, Function1 onSize) {
        this.producer = producer;
        this.onSize = onSize;
    }
}
