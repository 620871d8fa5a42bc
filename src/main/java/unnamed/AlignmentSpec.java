package unnamed;

/**
 * An alignment as biases from -1 (start/top) to 1 (end/bottom): bias is the vertical one rows
 * read, horizontalBias the one columns read; boxes read both.
 */
public class AlignmentSpec implements HorizontalAlignment, VerticalAlignment, RowAlignment, LayoutAlignment, Alignment {
    public final float horizontalBias;
    public final float bias;

    public AlignmentSpec(float horizontalBias, float bias) {
        this.horizontalBias = horizontalBias;
        this.bias = bias;
    }

    public static int offset(int space, float bias) {
        return Math.round(space * (1f + bias) / 2f);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AlignmentSpec && ((AlignmentSpec) o).bias == bias && ((AlignmentSpec) o).horizontalBias == horizontalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(bias);
    }
}
