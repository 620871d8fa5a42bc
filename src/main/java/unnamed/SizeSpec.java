package unnamed;

/** A border: width in dp and colour. */
public final class SizeSpec {
    public final float width;
    public final ColorValue color;

    public SizeSpec(float width, ColorValue color) {
        this.width = width;
        this.color = color;
    }
}
