package unnamed;

/** The colour spaces ColorTransformTable joins: sRGB (id 0) and Oklab (id 17). */
public abstract class ColorSpaces {
    public static final ColorSpaceRef SRGB = new RgbColorSpace(0, WhitePoint.D65, new float[]{
            0.41239080f, 0.35758434f, 0.18048079f,
            0.21263901f, 0.71516868f, 0.07219232f,
            0.01933082f, 0.11919478f, 0.95053215f}, true);
    public static final ColorSpaceRef OKLAB = new Oklab();

    /** Oklab over XYZ D50: LMS from XYZ (adapted to D65), cube roots, then L, a, b. */
    static final class Oklab extends ColorSpaceRef {
        static final float[] M1 = ColorConversions.multiply(new float[]{
                0.8189330101f, 0.3618667424f, -0.1288597137f,
                0.0329845436f, 0.9293118715f, 0.0361456387f,
                0.0482003018f, 0.2643662691f, 0.6338517070f},
                ColorConversions.adaptation(WhitePoint.D50.toArray(), WhitePoint.D65.toArray()));
        static final float[] M2 = {
                0.2104542553f, 0.7936177850f, -0.0040720468f,
                1.9779984951f, -2.4285922050f, 0.4505937099f,
                0.0259040371f, 0.7827717662f, -0.8086757660f};
        static final float[] M1_INVERSE = ColorConversions.inverse(M1);
        static final float[] M2_INVERSE = ColorConversions.inverse(M2);

        Oklab() {
            super(3L << 32 | 2, 17);
        }

        @Override
        public float[] toXyz(float[] v) {
            ColorConversions.multiply(M2_INVERSE, v);
            for (int i = 0; i < 3; i++) v[i] = v[i] * v[i] * v[i];
            return ColorConversions.multiply(M1_INVERSE, v);
        }

        @Override
        public float[] fromXyz(float[] v) {
            ColorConversions.multiply(M1, v);
            for (int i = 0; i < 3; i++) v[i] = (float) Math.cbrt(v[i]);
            return ColorConversions.multiply(M2, v);
        }
    }
}
