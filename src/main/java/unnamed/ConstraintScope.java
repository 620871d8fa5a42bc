package unnamed;

/** What BoxWithConstraints content sees: the incoming constraints and the density. */
public final class ConstraintScope {
    public final long constraints;
    public final ScreenDensity density;

    public ConstraintScope(long constraints, ScreenDensity density) {
        this.constraints = constraints;
        this.density = density;
    }
}
