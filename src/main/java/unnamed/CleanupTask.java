package unnamed;

/** What a disposable effect leaves to run when it leaves the composition. */
public interface CleanupTask {
    void run();
}
