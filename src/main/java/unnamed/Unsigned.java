package unnamed;

public final class Unsigned {
    /** A UShort's decimal text. */
    public static String format(short value) {
        return Integer.toString(value & 0xFFFF);
    }
}
