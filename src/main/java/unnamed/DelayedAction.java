/*
 * On any refresh, posts a mode-2 DispatchRunnable for this task to the main executor.
 */
package unnamed;

public final class DelayedAction extends Task {
    @Override
    public final void onRefresh(int refreshReason) {
        ComposeUiHelpers.getMainExecutor().execute(new DispatchRunnable(this, (byte) 2));
    }
}
