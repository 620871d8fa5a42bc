package unnamed;

/** The transform from a colour space to itself: colours pass unchanged. */
public final class IdentityTransform extends ColorSpaceTransform {
    public IdentityTransform(ShapeLevel source, ShapeLevel target, int intent) {
        super(source, target, intent);
    }

    @Override
    public long convert(long color) {
        return color;
    }
}
