package unnamed;

import kotlin.jvm.functions.Function1;

/** A modifier that follows the producer's position and reports its size to onSize. */
public final class DragModifierElement implements jg1 {
    public final Producer producer;
    public final Function1 onSize;

    public DragModifierElement(Producer producer, Function1 onSize) {
        this.producer = producer;
        this.onSize = onSize;
    }
}
