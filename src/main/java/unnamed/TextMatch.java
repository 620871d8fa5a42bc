package unnamed;

public final class TextMatch {
    /** Equal ignoring case; two nulls are equal. */
    public static boolean textCollationEquals(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
