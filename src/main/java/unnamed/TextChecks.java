package unnamed;

public final class TextChecks {
    /** A text that holds more than blanks. */
    public static boolean hasText(CharSequence text) {
        return text != null && !Texts.isBlank(text.toString());
    }
}
