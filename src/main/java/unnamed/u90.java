package unnamed;

public final class u90 {
    /** A size in sp, packed as a text unit. */
    public static long I(int sp) {
        return 0x100000000L | Float.floatToRawIntBits(sp) & 0xFFFFFFFFL;
    }
}
