/*
 * Converts a packed color value between two color space references. Construction resolves both
 * ends, replacing any space whose packed id matches the fixed constant with the result of
 * ColorConversions.toSrgb. It also precomputes an optional three-factor white-point scale.
 * convert() then unpacks the color, maps it to three coordinates through targetSpace, applies the
 * scale if one exists, and hands the result to transform together with sourceSpace.
 */
package unnamed;

public class ColorSpaceTransform {
    public final ColorSpaceRef sourceSpace;
    /**
     * Per-axis multipliers applied in convert(); null means no rescaling.
     */
    public final float[] scale;
    public final ColorSpaceRef targetSpace;
    public final ColorSpaceRef transform;

    /**
     * Routes to the four-argument constructor. The white-point scale is chosen from the spaces as
     * passed, before either one is converted.
     */
    public ColorSpaceTransform(ColorSpaceRef colorSpaceRef, ColorSpaceRef colorSpaceRef2, int i) {
        this(colorSpaceRef2, toSrgbIfNeeded(colorSpaceRef), toSrgbIfNeeded(colorSpaceRef2), scaleFor(colorSpaceRef, colorSpaceRef2, i));
    }

    private static final ColorSpaceRef toSrgbIfNeeded(ColorSpaceRef colorSpaceRef) {
        return CoroutineHelper.packedEquals(colorSpaceRef.packedId, 12884901888L) ? ColorConversions.toSrgb(colorSpaceRef) : colorSpaceRef;
    }

    // Only intent 3 rescales by the white point when exactly one side matches the packed model id
    private static final float[] scaleFor(ColorSpaceRef colorSpaceRef, ColorSpaceRef colorSpaceRef2, int i) {
        if (i == 3) {
            boolean isXyz = CoroutineHelper.packedEquals(colorSpaceRef.packedId, 12884901888L);
            boolean isXyz2 = CoroutineHelper.packedEquals(colorSpaceRef2.packedId, 12884901888L);
            if (isXyz && isXyz2) {
                return null;
            }
            if (isXyz || isXyz2) {
                // The white point is read from whichever side matched, so that side must be an
                // RgbColorSpace or the cast throws.
                WhitePoint whitePoint = ((RgbColorSpace) (!isXyz ? colorSpaceRef2 : colorSpaceRef)).whitePoint;
                float[] array = isXyz ? whitePoint.toArray() : ButtonStyle.DEFAULT_WHITE;
                float[] array2 = isXyz2 ? whitePoint.toArray() : ButtonStyle.DEFAULT_WHITE;
                // With white point w on the matching first space and default d, the result is
                // (w0/d0, w1/d1, w2/d2). When only the second space matches, it becomes (d0/w0,
                // d1/w1, d2/w2).
                return new float[]{array[0] / array2[0], array[1] / array2[1], array[2] / array2[2]};
            }
        }
        return null;
    }

    public long convert(long color) {
        float red = ColorValue.red(color);
        float green = ColorValue.green(color);
        float blue = ColorValue.blue(color);
        float alpha = ColorValue.alpha(color);
        long xyPacked = this.targetSpace.toXyPacked(red, green, blue);
        // The high 32 bits carry the first coordinate's float bits and the low 32 bits carry the
        // second; z comes from a separate call.
        float intBitsToFloat = Float.intBitsToFloat((int) (xyPacked >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (xyPacked & 4294967295L));
        float z = this.targetSpace.toZ(red, green, blue);
        float[] fArr = this.scale;
        if (fArr != null) {
            intBitsToFloat *= fArr[0];
            intBitsToFloat2 *= fArr[1];
            z *= fArr[2];
        }
        return this.transform.apply(intBitsToFloat, intBitsToFloat2, z, alpha, this.sourceSpace);
    }

    /**
     * Stores the parts as given; scale may be null.
     */
    public ColorSpaceTransform(ColorSpaceRef colorSpaceRef, ColorSpaceRef colorSpaceRef2, ColorSpaceRef colorSpaceRef3, float[] fArr) {
        this.sourceSpace = colorSpaceRef;
        this.targetSpace = colorSpaceRef2;
        this.transform = colorSpaceRef3;
        this.scale = fArr;
    }
}
