/*
 * Builds a fresh MotionSpec for the given speed; the composer is not read.
 */
package unnamed;

public final class MotionSpecs {
    public static MotionSpec specFor(SpringSpeed speed, ComposerBlock composer) {
        return new MotionSpec(speed);
    }
}
