package unnamed;

import android.content.Context;

import org.lanvenix.plus.ListenService;

/** Kind 24: pumps MessagingBridge2.runPeriodicTasks while the listener service runs. */
public final class TickTask implements Runnable {
    static final long TICK_MS = 1000L;
    private final Context ctx;
    private final byte kind;

    public TickTask(Context ctx, byte kind) {
        this.ctx = ctx;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 24) throw new IllegalStateException("unexpected case");
        ListenService service = (ListenService) ctx;
        while (service.listening) {
            try {
                MessagingBridge2.shared.runPeriodicTasks(service);
            } catch (Throwable ignored) {}
            try {
                Thread.sleep(TICK_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
