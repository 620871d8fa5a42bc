package unnamed;

/** A task a screen waits on. */
public interface PendingTask {
}
