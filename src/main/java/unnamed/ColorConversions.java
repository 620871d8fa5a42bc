package unnamed;

/** 3x3 matrices (row-major) and the Bradford chromatic adaptation between white points. */
public final class ColorConversions {
    private static final float[] BRADFORD = {0.8951f, 0.2664f, -0.1614f, -0.7502f, 1.7135f, 0.0367f, 0.0389f, -0.0685f, 1.0296f};

    /** An RGB space adapted to the D50 white that XYZ conversions use; other spaces as they are. */
    public static ColorSpaceRef toSrgb(ColorSpaceRef space) {
        if (!(space instanceof RgbColorSpace)) return space;
        RgbColorSpace rgb = (RgbColorSpace) space;
        if (rgb.whitePoint == WhitePoint.D50) return rgb;
        float[] adapt = adaptation(rgb.whitePoint.toArray(), WhitePoint.D50.toArray());
        return new RgbColorSpace(rgb.index, WhitePoint.D50, multiply(adapt, rgb.toXyzMatrix), rgb.srgbCurve);
    }

    /** The matrix taking XYZ under white from to XYZ under white to. */
    public static float[] adaptation(float[] from, float[] to) {
        float[] s = multiply(BRADFORD, from.clone());
        float[] d = multiply(BRADFORD, to.clone());
        float[] scaled = BRADFORD.clone();
        for (int i = 0; i < 9; i++) {
            scaled[i] *= d[i / 3] / s[i / 3];
        }
        return multiply(inverse(BRADFORD), scaled);
    }

    /** a times b, for a 3x3 b. */
    public static float[] multiply(float[] a, float[] b) {
        if (b.length == 3) {
            float x = b[0], y = b[1], z = b[2];
            b[0] = a[0] * x + a[1] * y + a[2] * z;
            b[1] = a[3] * x + a[4] * y + a[5] * z;
            b[2] = a[6] * x + a[7] * y + a[8] * z;
            return b;
        }
        float[] r = new float[9];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                r[i * 3 + j] = a[i * 3] * b[j] + a[i * 3 + 1] * b[3 + j] + a[i * 3 + 2] * b[6 + j];
            }
        }
        return r;
    }

    public static float[] inverse(float[] m) {
        float a = m[4] * m[8] - m[5] * m[7], b = m[5] * m[6] - m[3] * m[8], c = m[3] * m[7] - m[4] * m[6];
        float det = m[0] * a + m[1] * b + m[2] * c;
        return new float[]{
                a / det, (m[2] * m[7] - m[1] * m[8]) / det, (m[1] * m[5] - m[2] * m[4]) / det,
                b / det, (m[0] * m[8] - m[2] * m[6]) / det, (m[2] * m[3] - m[0] * m[5]) / det,
                c / det, (m[1] * m[6] - m[0] * m[7]) / det, (m[0] * m[4] - m[1] * m[3]) / det};
    }
}
