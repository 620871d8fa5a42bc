package unnamed;

/** A task told to refresh, with the reason; what a refresh leads to is its action. */
public abstract class Task {
    public ActionTask action;

    public abstract void onRefresh(int refreshReason);
}
