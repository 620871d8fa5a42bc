package unnamed;

/** A pending task that can be cancelled. */
public final class PendingTaskImpl implements PendingTask {
    public volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
