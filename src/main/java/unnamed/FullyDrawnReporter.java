package unnamed;

import kotlin.jvm.functions.Function0;

/** An activity's fully-drawn reporter: its executor and the report it runs. */
public final class FullyDrawnReporter {
    public final FullyDrawnExecutor executor;
    public final Function0 report;

    public FullyDrawnReporter(FullyDrawnExecutor executor, Function0 report) {
        this.executor = executor;
        this.report = report;
    }
}
