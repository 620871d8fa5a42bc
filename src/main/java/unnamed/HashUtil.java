package unnamed;

public final class HashUtil {
    /** Remembers the node's composite key hash and sets it on the node. */
    public static void setKeyHash(int remembered, ComposerBlock composer, int hash, Object setter) {
        composer.updateRememberedValue(remembered);
        composer.apply(setter, hash);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
