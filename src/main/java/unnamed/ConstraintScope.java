package unnamed;

/** BoxWithConstraints' scope: the constraints the box was measured with and the density. */
public final class ConstraintScope {
    public final ScreenDensity density;
    public final long constraints;

    public ConstraintScope(ScreenDensity density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
