package unnamed;

public final class CoroutineHelper {
    /** Two packed values (a colour model, an id) are the same. */
    public static boolean packedEquals(long a, long b) {
        return a == b;
    }
}
