package unnamed;

/** A white point as CIE xy chromaticity. */
public final class WhitePoint {
    public static final WhitePoint D50 = new WhitePoint(0.34567f, 0.3585f);
    public static final WhitePoint D65 = new WhitePoint(0.31271f, 0.32902f);

    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** XYZ with Y = 1. */
    public float[] toArray() {
        return new float[]{x / y, 1f, (1f - x - y) / y};
    }
}
