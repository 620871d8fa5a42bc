/*
 * Collector whose collect casts argument 0 to Object[] and adds its elements to the sink in order;
 * an empty array adds nothing.
 */
package unnamed;

public final class ObjectArrayCollector extends ParameterCollector
{

    public ObjectArrayCollector(int first, int second, int third)
    {
        super(first, second, third);
    }

    // Adds each element of the array argument at position 0.
    @Override
    public final void collect(ArgumentList p, ValueSink collector, RequestInfo request, ResponseInfo response, IndexSource lazyRequestIndexMap)
    {
        // A non-array argument throws ClassCastException, and a null one throws
        // NullPointerException when its length is read.
        Object arr$[] = (Object[])p.get(0);
        int len$ = arr$.length;
        int i$ = 0;
        do
        {
            if (i$ >= len$)
            {
                return;
            }
            collector.add(arr$[i$]);
            i$++;
        } while (true);
    }

    public static final ObjectArrayCollector DEFAULT = new ObjectArrayCollector(0, 1, 1);

}
