package unnamed;

import kotlin.jvm.functions.Function0;

/** Kind 2: runs a task's action (DelayedAction posts it to the main thread). */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public DispatchRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        Function0 action = ((Task) target).action;
        if (action != null) {
            action.invoke();
        }
    }
}
