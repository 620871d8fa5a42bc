package unnamed;

import kotlin.jvm.functions.Function0;

/** An action with what it is held with. */
public final class TaskHolder {
    public final Function0 task;
    public final Object extra;

    public TaskHolder(Function0 task, Object extra) {
        this.task = task;
        this.extra = extra;
    }
}
