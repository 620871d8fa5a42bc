package unnamed;

/** A shape given as a shape parameter. */
public class PointerInput extends ClipShape {
    public PointerInput(float radius, int percent) {
        super(radius, percent);
    }
}
