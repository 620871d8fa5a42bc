package unnamed;

public final class TextUnits {
    /** A size in sp, packed as a text unit. */
    public static long sp(int sp) {
        return 0x100000000L | Float.floatToRawIntBits(sp) & 0xFFFFFFFFL;
    }
}
