package unnamed;

/** The status poller's last problem: an empty error when there is none. */
public final class StatusProblem {
    public final String error;

    public StatusProblem(String error) {
        this.error = error;
    }
}
