package unnamed;

/** Phone numbers as stored in the verified set. */
public final class StringOps {
    /** The last ten digits of a digits-only number, so "15550100000" and "5550100000" match. */
    public static String normalize(String digits) {
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }
}
