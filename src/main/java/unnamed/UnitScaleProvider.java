/*
 * A Density whose density scale and font scale are both fixed at 1.0.
 */
package unnamed;

public final class UnitScaleProvider implements Density {
    @Override
    public final float getDensityScale() {
        return 1.0f;
    }

    @Override
    public final float getFontScale() {
        return 1.0f;
    }
}
