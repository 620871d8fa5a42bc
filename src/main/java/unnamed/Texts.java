package unnamed;

public final class Texts {
    public static String trimmed(String s) {
        return s.trim();
    }

    public static boolean isBlank(CharSequence s) {
        return StringUtils.isBlank(s);
    }
}
