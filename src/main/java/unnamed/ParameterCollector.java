package unnamed;

/** Adds the values an argument list holds to a sink. */
public abstract class ParameterCollector {
    public final int first;
    public final int second;
    public final int third;

    protected ParameterCollector(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public abstract void collect(ArgumentList p, ValueSink collector, RequestInfo request, ResponseInfo response, IndexSource lazyRequestIndexMap);
}
