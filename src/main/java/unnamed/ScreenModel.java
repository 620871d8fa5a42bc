package unnamed;

/** A screen: its host, whether it is busy, and the task it waits on. */
public final class ScreenModel {
    public final ScreenHost host = new ScreenHost();
    public boolean busy;
    public PendingTask pendingTask;

    public boolean isBusy() {
        return busy;
    }
}
