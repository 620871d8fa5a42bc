package unnamed;

/** weight(w, fill) of a row or column child: its share of the space the others leave. */
public class WeightModifierElement implements ElementAdapter {
    public final float weight;
    public final boolean fill;

    public WeightModifierElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void parentData(LayoutItem node) {
        node.weight = weight;
        node.fill = fill;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WeightModifierElement && ((WeightModifierElement) o).weight == weight && ((WeightModifierElement) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 2 + (fill ? 1 : 0);
    }
}
