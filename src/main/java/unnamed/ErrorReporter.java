package unnamed;

/**
 * Kotlin's error(), check() and exhaustive-when failures.
 */
public class ErrorReporter {
    /** As an arrangement argument: the default alignment (kind 0). */
    public ErrorReporter(byte kind) {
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
