package unnamed;

public final class TextSearch {
    public static String replace(String s, String oldValue, String newValue) {
        return s.replace(oldValue, newValue);
    }

    public static boolean startsWith(String s, String prefix) {
        return s.startsWith(prefix);
    }
}
