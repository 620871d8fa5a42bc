package unnamed;

/** A border: width in dp and colour. */
public final class BorderStroke {
    public final float width;
    public final ColorValue color;

    public BorderStroke(float width, ColorValue color) {
        this.width = width;
        this.color = color;
    }
}
