package unnamed;

public final class Failures {
    /** An item the code can't handle here. */
    public static void fail(Object item) {
        throw new IllegalStateException("Unexpected item: " + item);
    }
}
