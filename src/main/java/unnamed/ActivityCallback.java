package unnamed;

/** Kind 12: the activity's own back handling (the back dispatcher's fallback). */
public final class ActivityCallback implements Runnable {
    public final HostActivity activity;
    public final byte kind;

    public ActivityCallback(HostActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.onBackPressed();
    }
}
