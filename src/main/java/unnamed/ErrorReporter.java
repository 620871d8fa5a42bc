package unnamed;

/**
 * Kotlin's error(), check() and exhaustive-when failures; an instance is an arrangement's alignment.
 */
public class ErrorReporter {
    /** As an arrangement's alignment argument. */
    public final byte kind;

    public ErrorReporter(byte kind) {
        this.kind = kind;
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void unexpectedCase() {
        throw new IllegalStateException("unexpected case");
    }
}
