package unnamed;

public final class CloseQuietly {
    /** Closes after a block: with a cause, a close failure is added to it as suppressed. */
    public static void closeSuppressed(AutoCloseable closeable, Throwable cause) throws Exception {
        if (closeable == null) return;
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }
}
