package unnamed;

/** The node companion the emitting code touches before it builds a node. */
public final class TraceMarks {
    public static final TraceMarks instance = new TraceMarks();
}
