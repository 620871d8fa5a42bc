package unnamed;

/** The layout node's companion (its constructor) under the name node emitters touch. */
public final class TraceMarks {
    public static final NodeConstructor COMPANION = LayoutItem.CONSTRUCTOR, NODE_COMPANION = COMPANION;
    public static final TraceMarks instance = new TraceMarks(), current = instance, companion = instance, INSTANCE = instance;
}
