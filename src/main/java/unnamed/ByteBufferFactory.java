package unnamed;

public final class ByteBufferFactory {
    /** A tag no variant has: the two sides disagree on the layout. */
    public static void reportInvalidEnumVariant(String message) {
        throw new RuntimeException(message);
    }
}
