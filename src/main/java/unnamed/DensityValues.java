/*
 * Immutable holder pairing a pixel density with a font scale, as a DensitySource.
 */
package unnamed;

public final class DensityValues implements DensitySource {
    public final float density;
    public final float fontScale;

    public DensityValues(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }
}
