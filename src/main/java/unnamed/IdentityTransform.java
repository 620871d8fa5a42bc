package unnamed;

/** The transform from a colour space to itself: colours pass unchanged. */
public final class IdentityTransform extends ColorSpaceTransform {
    public IdentityTransform(ColorSpaceRef source, ColorSpaceRef target, int intent) {
        super(source, target, intent);
    }

    @Override
    public long convert(long color) {
        return color;
    }
}
