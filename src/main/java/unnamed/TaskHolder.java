package unnamed;

/** An action with what it is held with. */
public final class TaskHolder {
    public final ActionTask task;
    public final Object extra;

    public TaskHolder(ActionTask task, Object extra) {
        this.task = task;
        this.extra = extra;
    }
}
