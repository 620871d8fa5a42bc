package unnamed;

public final class HashUtil {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
