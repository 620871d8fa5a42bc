package unnamed;

/** Kotlin's require(): a failed precondition. */
public final class Checks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    private Checks() {
    }
}
