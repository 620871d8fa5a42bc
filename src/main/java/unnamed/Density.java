package unnamed;

/** Pixels per dp and the font scale. */
public interface Density {
    float getDensityScale();

    float getFontScale();

    default int roundToPx(float dp) {
        return Math.round(dp * getDensityScale());
    }
}
