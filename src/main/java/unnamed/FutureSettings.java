package unnamed;

/** Settings of the futures. */
public final class FutureSettings {
    /** Whether a cancelled future keeps the cause of its cancellation. */
    public static final boolean TRACE_CAUSES = false;

    private FutureSettings() {
    }
}
