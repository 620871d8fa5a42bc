package unnamed;

/** The node of a WeightedBoundsElement: its weight, duration and resolved handle (null without a key). */
public final class SizedModifierNode extends ModifierNode {
    public final float weight;
    public final float duration;
    public final ResourceHandle handle;

    public SizedModifierNode(float weight, float duration, ResourceHandle handle) {
        this.weight = weight;
        this.duration = duration;
        this.handle = handle;
    }
}
