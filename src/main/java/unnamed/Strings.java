/*
 * Joins a with the string form of b, so a null b becomes "null".
 */
package unnamed;

public final class Strings {
    public static String concat(String a, Object b) {
        return a + b;
    }
}
