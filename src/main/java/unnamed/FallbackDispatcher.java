package unnamed;

/**
 * Sums of boxed unsigned longs, wrapping like ULong arithmetic.
 */
public class FallbackDispatcher {
    public static long sumOfULong(Iterable<? extends BoxedULong> items) {
        long sum = 0L;
        for (BoxedULong item : items) {
            sum += item.value;
        }
        return sum;
    }

    public static long sum(Iterable<? extends BoxedULong> items) {
        return sumOfULong(items);
    }

    /** The PlusBridge verbs that PlusBridge.call doesn't handle itself. */
    public static android.os.Bundle dispatch(android.content.Context ctx, String method, String arg,
            android.os.Bundle extras) {
        throw new UnsupportedOperationException("PlusBridge verb " + method + " (later issues)");
    }
}
