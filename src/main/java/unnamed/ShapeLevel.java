package unnamed;

/** A colour space as ColorTransformTable names it. */
public abstract class ShapeLevel extends ColorSpaceRef {
    protected ShapeLevel(long packedId, int index) {
        super(packedId, index);
    }
}
