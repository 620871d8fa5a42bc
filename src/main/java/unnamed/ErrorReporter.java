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

    /** Logs an error about what is named (CameraX's Logger.e); the caller goes on. */
    public static void report(String message, String name) {
        android.util.Log.e("ErrorReporter", message + name);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's Nothing-typed call returned. */
    public static void fail() {
        throw new IllegalStateException("a Nothing-typed call returned");
    }

    public static void unexpectedCase() {
        throw new IllegalStateException("unexpected case");
    }
}
