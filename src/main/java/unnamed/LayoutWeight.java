package unnamed;

/** A weight; see WeightModifierElement. */
public final class LayoutWeight extends WeightModifierElement {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
