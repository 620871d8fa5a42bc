package unnamed;

/** A horizontal-only alignment: bias from -1 (start) to 1 (end). */
public final class HorizontalBias extends AlignmentSpec {
    public HorizontalBias(float bias) {
        super(bias, 0f);
    }
}
