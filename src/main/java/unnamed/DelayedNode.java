package unnamed;

/** The node of a ThrottledInterceptor: the node its delegate built and the delay it holds it to. */
public final class DelayedNode extends ModifierNode {
    public final ModifierNode inner;
    public final long delayMillis;

    public DelayedNode(ModifierNode inner, long delayMillis) {
        this.inner = inner;
        this.delayMillis = delayMillis;
    }
}
