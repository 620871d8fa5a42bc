package unnamed;

/**
 * Kotlin's error(), check() and exhaustive-when failures.
 */
public class ErrorReporter {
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
