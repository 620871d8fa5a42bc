package unnamed;

public final class p32 {
    /** A text that holds more than blanks. */
    public static boolean b0(CharSequence text) {
        return text != null && !Texts.isBlank(text.toString());
    }
}
