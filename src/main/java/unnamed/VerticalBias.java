package unnamed;

/** A vertical-only alignment: bias from -1 (top) to 1 (bottom). */
public final class VerticalBias extends AlignmentSpec {
    public VerticalBias(float bias) {
        super(0f, bias);
    }
}
