package unnamed;

/**
 * A colour space: packedId is its model (component count in the high 32 bits, model id in the
 * low), index its id in a packed colour. toXyz/fromXyz convert in place through CIE XYZ (D50).
 */
public abstract class ColorSpaceRef {
    public final long packedId;
    public final int index;

    protected ColorSpaceRef(long packedId, int index) {
        this.packedId = packedId;
        this.index = index;
    }

    public abstract float[] toXyz(float[] v);

    public abstract float[] fromXyz(float[] v);

    /** X and Y of the colour: X's float bits in the high 32 bits, Y's in the low. */
    public long toXyPacked(float v0, float v1, float v2) {
        float[] xyz = toXyz(new float[]{v0, v1, v2});
        return (long) Float.floatToRawIntBits(xyz[0]) << 32 | (Float.floatToRawIntBits(xyz[1]) & 0xFFFFFFFFL);
    }

    public float toZ(float v0, float v1, float v2) {
        return toXyz(new float[]{v0, v1, v2})[2];
    }

    /** The colour at x, y, z with alpha, packed in the space target. */
    public long apply(float x, float y, float z, float alpha, ColorSpaceRef target) {
        float[] v = fromXyz(new float[]{x, y, z});
        return ColorValue.pack(v[0], v[1], v[2], alpha, target);
    }
}
