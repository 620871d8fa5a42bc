package unnamed;

/** An action run for its effect. */
public interface RunAction {
    void run();
}
