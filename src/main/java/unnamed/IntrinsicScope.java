package unnamed;

/** Density and direction that measuring reads. */
public class IntrinsicScope implements d30 {
    public final float density;
    public final float fontScale;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public IntrinsicScope(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getDensityScale() {
        return density;
    }

    @Override
    public final float getFontScale() {
        return fontScale;
    }

    public final int toPx(float dp) {
        return Math.round(dp * density);
    }

    public final float toDp(int px) {
        return px / density;
    }

    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
