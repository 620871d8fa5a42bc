package unnamed;

public final class ByteBufferFactory {
    /** Kind 16: closes the images the zero-shutter-lag buffer drops. */
    public final byte kind;

    public ByteBufferFactory(byte kind) {
        this.kind = kind;
    }

    /** A required value is missing. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    /** A tag no variant has: the two sides disagree on the layout. */
    public static void reportInvalidEnumVariant(String message) {
        throw new RuntimeException(message);
    }
}
