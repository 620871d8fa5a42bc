package unnamed;

/** Pixels per dp and the font scale. */
public interface Density {
    /** The theme's dimensions and muted colour (Dimens) where composed. */
    CompositionLocalKey LOCAL = ColorScheme.LOCAL;

    float getDensityScale();

    float getFontScale();

    default int roundToPx(float dp) {
        return Math.round(dp * getDensityScale());
    }
}
