package unnamed;

/** Kind 3: the selection magnifier's position source, over its controller and its size state. */
public final class HandleLambda implements PositionSource {
    public final SelectionController controller;
    public final MutableValue size;
    private final byte kind;

    public HandleLambda(SelectionController controller, MutableValue size, byte kind) {
        this.controller = controller;
        this.size = size;
        this.kind = kind;
    }
}
