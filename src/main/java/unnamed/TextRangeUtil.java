package unnamed;

/** TextRange's companion. */
public final class TextRangeUtil {
    /** The empty range at 0, packed. */
    public static final int ZERO = 0;
}
