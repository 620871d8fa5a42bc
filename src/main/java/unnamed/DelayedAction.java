package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class DelayedAction extends Task {
    @Override
    public final void onRefresh(int refreshReason) {
        ScheduledExecutorService scheduledExecutorService = ComposeUiHelpers.getMainExecutor();
        DispatchRunnable runnable = new DispatchRunnable(this, (byte) 2);
        ((HandlerExecutor) scheduledExecutorService).execute(runnable);
    }
}
