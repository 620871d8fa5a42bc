package unnamed;

public abstract class ColorTransformTable {
    /**
     * Built once at class load and shared.
     */
    public static final IntMap transforms;

    static {
        ColorSpaceRef shapeLevel = ColorSpaces.SRGB;
        int fromIndex = shapeLevel.index;
        IdentityTransform identityTransform = new IdentityTransform(shapeLevel, shapeLevel, 1);
        int toIndex = shapeLevel.index;
        ColorSpaceRef shapeLevel2 = ColorSpaces.OKLAB;
        // Keys pack the source index in the high bits and the target index in the low six bits.
        int forwardKey = (shapeLevel2.index << 6) | toIndex;
        ColorSpaceTransform forwardTransform = new ColorSpaceTransform(shapeLevel, shapeLevel2, 0);
        // Swapping the indices gives the reverse key. Keys stay distinct only while each index
        // fits in six bits (0 to 63).
        int reverseKey = (toIndex << 6) | shapeLevel2.index;
        ColorSpaceTransform reverseTransform = new ColorSpaceTransform(shapeLevel2, shapeLevel, 0);
        IntMap empty = IntMaps.EMPTY;
        IntMap intMap = new IntMap();
        // Both halves equal: a level mapped to itself gets an IdentityTransform.
        intMap.put(fromIndex | (fromIndex << 6), identityTransform);
        intMap.put(forwardKey, forwardTransform);
        intMap.put(reverseKey, reverseTransform);
        transforms = intMap;
    }
}
