package unnamed;

/** An activity's fully-drawn reporter: its executor and the report it runs. */
public final class FullyDrawnReporter {
    public final FullyDrawnExecutor executor;
    public final ActionTask report;

    public FullyDrawnReporter(FullyDrawnExecutor executor, ActionTask report) {
        this.executor = executor;
        this.report = report;
    }
}
