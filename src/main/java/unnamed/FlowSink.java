package unnamed;

/** A flow's collector (FlowCollector). */
public interface FlowSink extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
