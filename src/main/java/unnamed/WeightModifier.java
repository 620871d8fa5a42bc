package unnamed;

/** A weight; see WeightModifierElement. */
public final class WeightModifier extends WeightModifierElement {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
