package unnamed;

/** An activity's fully-drawn reporter: its executor and the report it runs. */
public final class ViewModelFactory {
    public final ViewModelProviderFactory executor;
    public final ActionTask report;

    public ViewModelFactory(ViewModelProviderFactory executor, ActionTask report) {
        this.executor = executor;
        this.report = report;
    }
}
