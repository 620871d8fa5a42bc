/*
 * Converts colours between this RGB space and XYZ. toXyz linearises each channel with the sRGB
 * curve when srgbCurve is set, then multiplies by toXyzMatrix. fromXyz multiplies by the
 * precomputed inverse, then re-encodes each channel.
 */
package unnamed;

/** An RGB colour space: a white point, a matrix to XYZ (row-major) and the sRGB curve or none. */
public final class RgbColorSpace extends ColorSpaceRef {
    public final WhitePoint whitePoint;
    public final float[] toXyzMatrix;
    public final float[] fromXyzMatrix;
    public final boolean srgbCurve;

    public RgbColorSpace(int index, WhitePoint whitePoint, float[] toXyzMatrix, boolean srgbCurve) {
        super(3L << 32, index);
        this.whitePoint = whitePoint;
        this.toXyzMatrix = toXyzMatrix;
        // The inverse is computed once here, so fromXyz only multiplies.
        this.fromXyzMatrix = ColorConversions.inverse(toXyzMatrix);
        this.srgbCurve = srgbCurve;
    }

    @Override
    public float[] toXyz(float[] v) {
        // Overwrites v in place. For example, 0.5 becomes ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214,
        // while 0.02 falls in the linear part and becomes 0.02 / 12.92 ≈ 0.00155.
        for (int i = 0; i < 3; i++) {
            v[i] = srgbCurve ? (float) (v[i] <= 0.04045 ? v[i] / 12.92 : Math.pow((v[i] + 0.055) / 1.055, 2.4)) : v[i];
        }
        return ColorConversions.multiply(toXyzMatrix, v);
    }

    @Override
    public float[] fromXyz(float[] v) {
        ColorConversions.multiply(fromXyzMatrix, v);
        for (int i = 0; i < 3; i++) {
            // Inverse of the curve: linear below 0.0031308, otherwise 1.055·v^(1/2.4) − 0.055;
            // 0.214 maps back to about 0.5.
            v[i] = srgbCurve ? (float) (v[i] <= 0.0031308 ? v[i] * 12.92 : 1.055 * Math.pow(v[i], 1 / 2.4) - 0.055) : v[i];
        }
        return v;
    }
}
